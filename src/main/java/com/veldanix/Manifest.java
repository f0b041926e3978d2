/*
 * Exposes one permission name string as a constant, referenced as Manifest.permission.C2D_MESSAGE.
 */
package com.veldanix;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.veldanix.permission.C2D_MESSAGE";
    }
}
