/*
 * Stands in for the club's SportsClubWebservice.asmx (SOAP 1.1) for this project, so
 * that runs and tests never call the real club host. Its answers come from the sample
 * club in stubs/clubservice/data/clubservice/club.json (on the test classpath as
 * clubservice/club.json: one object keyed by SOAP method name, each a list of rows), and
 * it serves the placeholder files of clubservice/files/ under GET /files/<name>.
 */
package clubservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamReader;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Selection: a row is answered when every request parameter that the row also carries
 * (names compared without case) has the row's value; a request value of 0 or empty
 * matches anything, except for username and password. No row gives ReplyCode Failure.
 * GetEditProfileKey answers the user's raw key, GettweetRSSfeed an rss object, and
 * GetKeyNotification records what it is sent (see {@link #pushRegistrations()}).
 */
public final class ClubService {
    private static final String NS = "http://Sportsclub.com/webservices/";
    private static final String SOAP = "http://schemas.xmlsoap.org/soap/envelope/";
    // JVM-wide state lives in system properties, so a second class loader (Robolectric
    // loads test classes in its own) finds the running server and its records.
    private static final String BASE_PROP = "clubservice.stand-in.base";
    private static final String PUSH_PROP = "clubservice.stand-in.pushRegistrations";
    private static final String LOCK = "clubservice.ClubService.lock"; // interned: one object per JVM

    private static JSONObject data;

    private ClubService() {
    }

    /**
     * Starts the service once per JVM on 127.0.0.1 and a free port, points
     * {@code clubservice.url} at it and returns its base address {@code http://127.0.0.1:<port>}.
     */
    public static synchronized String start() {
        synchronized (LOCK) {
            String base = System.getProperty(BASE_PROP);
            if (base == null) {
                try {
                    base = launch();
                } catch (Exception e) {
                    throw new IllegalStateException("club service stand-in did not start", e);
                }
                System.setProperty(BASE_PROP, base);
            }
            System.setProperty("clubservice.url", base + "/SportsClubWebservice.asmx");
            return base;
        }
    }

    /** What GetKeyNotification was sent, in order: registrationId, userid and clubid. */
    public static List<Map<String, String>> pushRegistrations() {
        List<Map<String, String>> list = new ArrayList<>();
        synchronized (LOCK) {
            try {
                JSONArray all = new JSONArray(System.getProperty(PUSH_PROP, "[]"));
                for (int i = 0; i < all.length(); i++) {
                    JSONObject o = all.getJSONObject(i);
                    Map<String, String> m = new LinkedHashMap<>();
                    for (Iterator<String> k = o.keys(); k.hasNext(); ) {
                        String key = k.next();
                        m.put(key, o.getString(key));
                    }
                    list.add(m);
                }
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        return list;
    }

    private static String launch() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        String text = new String(read(resource("clubservice/club.json")), StandardCharsets.UTF_8);
        data = new JSONObject(text.replace("${base}", base));
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "clubservice");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", ClubService::handle);
        // The server's dispatcher thread takes its daemon flag from the thread that starts it.
        Thread starter = new Thread(server::start, "clubservice-start");
        starter.setDaemon(true);
        starter.start();
        starter.join();
        return base;
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            if ("GET".equals(method) && path.startsWith("/files/")) {
                String name = path.substring("/files/".length());
                InputStream in = name.matches("[A-Za-z0-9_-][A-Za-z0-9._-]*") ? resource("clubservice/files/" + name) : null;
                if (in == null) {
                    send(ex, 404, "text/plain", "Not found");
                } else {
                    send(ex, 200, contentType(name), read(in));
                }
            } else if ("POST".equals(method) && path.equalsIgnoreCase("/SportsClubWebservice.asmx")) {
                soap(ex);
            } else {
                send(ex, 404, "text/plain", "Not found");
            }
        } catch (Exception e) {
            send(ex, 500, "text/xml; charset=utf-8", fault("soap:Server", "Server was unable to process request. " + e));
        } finally {
            ex.close();
        }
    }

    private static void soap(HttpExchange ex) throws Exception {
        Map<String, String> params = new LinkedHashMap<>();
        String name = readRequest(read(ex.getRequestBody()), params);
        if (name == null) { // no method element: take the name from the SOAPAction header
            String action = String.valueOf(ex.getRequestHeaders().getFirst("SOAPAction")).replace("\"", "");
            name = action.substring(action.lastIndexOf('/') + 1);
        }
        String result;
        if ("GetKeyNotification".equals(name)) {
            synchronized (LOCK) {
                JSONArray all = new JSONArray(System.getProperty(PUSH_PROP, "[]"));
                JSONObject rec = new JSONObject();
                for (String k : new String[] {"registrationId", "userid", "clubid"}) {
                    rec.put(k, params.containsKey(k) ? params.get(k) : "");
                }
                System.setProperty(PUSH_PROP, all.put(rec).toString());
            }
            result = reply("Success", new JSONArray());
        } else if (data.has(name)) {
            JSONArray rows = select(data.getJSONArray(name), params);
            if ("GetEditProfileKey".equals(name)) {
                result = rows.length() == 0 ? "" : rows.getJSONObject(0).optString("key");
            } else if (rows.length() == 0) {
                result = reply("Failure", new JSONArray());
            } else if ("GettweetRSSfeed".equals(name)) {
                JSONObject channel = new JSONObject().put("title", "Northbank Rovers FC tweets").put("item", rows);
                result = reply("Success", new JSONObject().put("rss", new JSONObject().put("channel", channel)));
            } else {
                result = reply("Success", rows);
            }
        } else {
            send(ex, 500, "text/xml; charset=utf-8",
                    fault("soap:Client", "Server did not recognize the value of HTTP Header SOAPAction: " + NS + name + "."));
            return;
        }
        send(ex, 200, "text/xml; charset=utf-8", "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<soap:Envelope xmlns:soap=\"" + SOAP + "\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\""
                + " xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\"><soap:Body>"
                + "<" + name + "Response xmlns=\"" + NS + "\"><" + name + "Result>" + escape(result) + "</" + name
                + "Result></" + name + "Response></soap:Body></soap:Envelope>");
    }

    /** Returns the name of the Body's method element and fills its parameters (a nil one as ""). */
    private static String readRequest(byte[] body, Map<String, String> params) throws Exception {
        XMLInputFactory f = XMLInputFactory.newDefaultFactory();
        f.setProperty(XMLInputFactory.SUPPORT_DTD, false);
        XMLStreamReader r = f.createXMLStreamReader(new ByteArrayInputStream(body));
        String method = null;
        String param = null;
        StringBuilder text = new StringBuilder();
        int depth = 0;
        boolean inBody = false;
        while (r.hasNext()) {
            int e = r.next();
            if (e == XMLStreamConstants.START_ELEMENT) {
                depth++;
                if (depth == 2 && "Body".equals(r.getLocalName())) inBody = true;
                else if (inBody && depth == 3 && method == null) method = r.getLocalName();
                else if (inBody && depth == 4) {
                    param = r.getLocalName();
                    text.setLength(0);
                }
            } else if ((e == XMLStreamConstants.CHARACTERS || e == XMLStreamConstants.CDATA) && param != null) {
                text.append(r.getText());
            } else if (e == XMLStreamConstants.END_ELEMENT) {
                if (depth == 4 && param != null) {
                    params.put(param, text.toString().trim());
                    param = null;
                }
                if (depth == 2) inBody = false;
                depth--;
            }
        }
        return method;
    }

    private static JSONArray select(JSONArray rows, Map<String, String> params) throws JSONException {
        JSONArray out = new JSONArray();
        for (int i = 0; i < rows.length(); i++) {
            JSONObject row = rows.getJSONObject(i);
            boolean match = true;
            for (Map.Entry<String, String> p : params.entrySet()) {
                String value = p.getValue();
                boolean exact = p.getKey().equalsIgnoreCase("username") || p.getKey().equalsIgnoreCase("password");
                if (!exact && (value.isEmpty() || value.equals("0"))) continue;
                for (Iterator<String> k = row.keys(); k.hasNext(); ) {
                    String key = k.next();
                    if (key.equalsIgnoreCase(p.getKey()) && !String.valueOf(row.get(key)).equals(value)) match = false;
                }
            }
            if (match) out.put(row);
        }
        return out;
    }

    private static String reply(String code, Object result) throws JSONException {
        return new JSONObject().put("ReplyCode", code).put("Response", new JSONObject().put("Result", result)).toString();
    }

    private static String fault(String code, String text) {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"" + SOAP + "\"><soap:Body><soap:Fault>"
                + "<faultcode>" + code + "</faultcode><faultstring>" + escape(text) + "</faultstring><detail/>"
                + "</soap:Fault></soap:Body></soap:Envelope>";
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String contentType(String name) {
        if (name.endsWith(".png")) return "image/png";
        if (name.endsWith(".pdf")) return "application/pdf";
        if (name.endsWith(".mp4")) return "video/mp4";
        return "application/octet-stream";
    }

    private static InputStream resource(String path) {
        ClassLoader cl = ClubService.class.getClassLoader();
        return cl == null ? ClassLoader.getSystemResourceAsStream(path) : cl.getResourceAsStream(path);
    }

    private static byte[] read(InputStream in) throws IOException {
        if (in == null) throw new IOException("missing resource");
        try (InputStream i = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            i.transferTo(out);
            return out.toByteArray();
        }
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        send(ex, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
