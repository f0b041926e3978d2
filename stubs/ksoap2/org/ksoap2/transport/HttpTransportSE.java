/*
 * A small replacement of ksoap2 for this project (not ksoap2's code): only what
 * com.utils.KsopDAO uses, written from its calls. ksoap2 is not on Maven Central.
 */
package org.ksoap2.transport;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.ksoap2.SoapEnvelope;
import org.xmlpull.v1.XmlPullParserException;

/** Posts a SOAP 1.1 envelope over HTTP and reads the reply into the envelope. */
public class HttpTransportSE {
    private final String url;

    public HttpTransportSE(String url) {
        this.url = url;
    }

    /** A SOAP fault or an HTTP error status is thrown as an IOException. */
    public void call(String soapAction, SoapEnvelope envelope) throws IOException, XmlPullParserException {
        byte[] body = envelope.requestXml().getBytes(StandardCharsets.UTF_8);
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try {
            c.setConnectTimeout(20000);
            c.setReadTimeout(60000);
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setFixedLengthStreamingMode(body.length);
            c.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
            c.setRequestProperty("SOAPAction", "\"" + soapAction + "\"");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body);
            }
            int code = c.getResponseCode();
            if (code >= 400) {
                try (InputStream err = c.getErrorStream()) {
                    if (err != null) envelope.parseResponse(err); // throws for a SOAP fault
                } catch (XmlPullParserException notXml) {
                    // not a SOAP reply: report the HTTP status below
                }
                throw new IOException("HTTP " + code + " " + c.getResponseMessage() + " from " + url);
            }
            try (InputStream in = c.getInputStream()) {
                envelope.parseResponse(in);
            }
        } finally {
            c.disconnect();
        }
    }
}
