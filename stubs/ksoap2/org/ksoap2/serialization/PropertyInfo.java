/*
 * A small replacement of ksoap2 for this project (not ksoap2's code): only what
 * com.utils.KsopDAO uses, written from its calls. ksoap2 is not on Maven Central.
 */
package org.ksoap2.serialization;

/** One named parameter of a SOAP request. */
public class PropertyInfo {
    String name;
    Object value;
    Object type;

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    /** Kept for the caller; the value's text is what is sent. */
    public void setType(Object type) {
        this.type = type;
    }
}
