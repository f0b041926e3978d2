/*
 * A small replacement of ksoap2 for this project (not ksoap2's code): only what
 * com.utils.KsopDAO uses, written from its calls. ksoap2 is not on Maven Central.
 */
package org.ksoap2;

import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParserException;

/** A SOAP envelope: the request to write and the reply read back. */
public abstract class SoapEnvelope {
    public static final int VER11 = 110;
    public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";

    public final int version;

    /**
     * Unlike ksoap2, whose SoapEnvelope is a concrete class with a public constructor, only a
     * subclass can build one here.
     */
    protected SoapEnvelope(int version) {
        this.version = version;
    }

    /** The whole request envelope as XML text. */
    public abstract String requestXml();

    /** Reads a reply envelope; a SOAP fault becomes an IOException. */
    public abstract void parseResponse(InputStream in) throws IOException, XmlPullParserException;
}
