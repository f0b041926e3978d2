/*
 * A small replacement of ksoap2 for this project (not ksoap2's code): only what
 * com.utils.KsopDAO uses, written from its calls. ksoap2 is not on Maven Central.
 */
package org.ksoap2.serialization;

import java.util.ArrayList;
import java.util.List;

/** The method element of a request: its namespace, name and parameters in order. */
public class SoapObject {
    final String namespace;
    final String name;
    final List<PropertyInfo> properties = new ArrayList<>();

    public SoapObject(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    public SoapObject addProperty(PropertyInfo property) {
        properties.add(property);
        return this;
    }
}
