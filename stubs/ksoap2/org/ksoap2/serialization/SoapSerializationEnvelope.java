/*
 * A small replacement of ksoap2 for this project (not ksoap2's code): only what
 * com.utils.KsopDAO uses, written from its calls. ksoap2 is not on Maven Central.
 */
package org.ksoap2.serialization;

import java.io.IOException;
import java.io.InputStream;

import org.ksoap2.SoapEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Writes the request as SOAP 1.1 (the method element in its namespace, one child
 * element per property, values as escaped text) and keeps the text of the reply's
 * result element (an .asmx {@code <XxxResult>}) for {@link #getResponse()}.
 */
public class SoapSerializationEnvelope extends SoapEnvelope {
    /** Set by the caller for .NET services; the request is always written .NET style. */
    public boolean dotNet;
    private SoapObject request;
    private String response;

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    public void setOutputSoapObject(Object soapObject) {
        request = (SoapObject) soapObject;
    }

    /** The text of the reply's result element, or null if it had none; the same on every call. */
    public Object getResponse() {
        return response;
    }

    @Override
    public String requestXml() {
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>")
                .append("<soap:Envelope xmlns:soap=\"").append(ENV)
                .append("\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"><soap:Body>")
                .append('<').append(request.name).append(" xmlns=\"").append(escape(request.namespace)).append("\">");
        for (PropertyInfo p : request.properties) {
            if (p.value == null) {
                sb.append('<').append(p.name).append(" xsi:nil=\"true\"/>");
            } else {
                sb.append('<').append(p.name).append('>').append(escape(p.value.toString()))
                        .append("</").append(p.name).append('>');
            }
        }
        return sb.append("</").append(request.name).append("></soap:Body></soap:Envelope>").toString();
    }

    @Override
    public void parseResponse(InputStream in) throws IOException, XmlPullParserException {
        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        factory.setNamespaceAware(true);
        XmlPullParser p = factory.newPullParser();
        p.setInput(in, null);
        response = null;
        boolean inBody = false;
        for (int e = p.next(); e != XmlPullParser.END_DOCUMENT; e = p.next()) {
            if (e != XmlPullParser.START_TAG) continue;
            if (ENV.equals(p.getNamespace()) && "Body".equals(p.getName())) {
                inBody = true;
            } else if (ENV.equals(p.getNamespace()) && "Fault".equals(p.getName())) {
                throw new IOException("SOAP fault: " + faultString(p));
            } else if (inBody && p.getDepth() == 4 && response == null) {
                // Envelope > Body > XxxResponse > XxxResult
                response = p.nextText();
            }
        }
    }

    private static String faultString(XmlPullParser p) throws IOException, XmlPullParserException {
        int depth = p.getDepth();
        String text = "";
        for (int e = p.next(); !(e == XmlPullParser.END_TAG && p.getDepth() == depth); e = p.next()) {
            if (e == XmlPullParser.START_TAG && "faultstring".equals(p.getName())) text = p.nextText();
            if (e == XmlPullParser.END_DOCUMENT) break;
        }
        return text;
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
