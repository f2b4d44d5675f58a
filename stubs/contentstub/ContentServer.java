package contentstub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the content servers no machine here reaches (the Apps Script web apps and the
 * search/filter APIs). A small HTTP server on 127.0.0.1 answers each endpoint from a data file
 * under stubs/content/HOST/PATH.json: {"wrap": "items", "items": [...]}. A GET returns the stored
 * items that match its query parameters (see {@link #matches}); a POST stores its form and answers
 * "success". The one setting {@value #SETTING} (host:port) points the app's https hosts at it; the
 * URLs in the app stay as written.
 */
public final class ContentServer {
    public static final String SETTING = "timetoday.content.server";
    /** Parameters that steer a request rather than filter the items. */
    private static final List<String> CONTROL = List.of("action", "lastKey", "lastkey", "limit");

    private final HttpServer server;
    private final File root;
    /** Forms posted, by path, oldest first. */
    public final Map<String, List<Map<String, String>>> posted = new LinkedHashMap<>();

    private ContentServer(File root) throws IOException {
        this.root = root;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    private static ContentServer running;

    /** Starts the server on the data in stubs/content and points the app's hosts at it; once a JVM. */
    public static synchronized ContentServer startForApp() throws IOException {
        if (running == null) {
            running = new ContentServer(new File(System.getProperty("timetoday.content.dir", "stubs/content")));
            if (System.getProperty(SETTING) == null) {
                URL.setURLStreamHandlerFactory(protocol -> "https".equals(protocol) ? new Redirect() : null);
            }
            System.setProperty(SETTING, "127.0.0.1:" + running.server.getAddress().getPort());
        }
        return running;
    }

    /** Sends https requests to the server named by the setting, host first in the path. */
    static final class Redirect extends URLStreamHandler {
        @Override
        protected URLConnection openConnection(URL url) throws IOException {
            String target = System.getProperty(SETTING);
            if (target == null) {
                throw new IOException("no network here");
            }
            return new URL("http://" + target + "/" + url.getHost() + url.getFile()).openConnection();
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath();
        Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
        int status = 200;
        String body;
        try {
            if ("POST".equals(exchange.getRequestMethod())) {
                Map<String, String> form = parse(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
                form.putAll(params);
                synchronized (posted) {
                    posted.computeIfAbsent(path, k -> new ArrayList<>()).add(form);
                }
                body = "success";
            } else {
                File file = new File(root, URLDecoder.decode(path, "UTF-8") + ".json");
                if (!file.isFile()) {
                    status = 404;
                    body = "{\"error\":\"not found\"}";
                } else {
                    body = answer(new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)), params);
                }
            }
        } catch (JSONException e) {
            status = 500;
            body = "{\"error\":\"bad data file\"}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The endpoint's items that match every filtering parameter, in the wrapping the data file gives. */
    static String answer(JSONObject data, Map<String, String> params) throws JSONException {
        JSONArray items = data.getJSONArray("items");
        JSONArray found = new JSONArray();
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            if (matches(item, params)) {
                found.put(item);
            }
        }
        String wrap = data.optString("wrap", "");
        if (wrap.isEmpty()) {
            return found.toString();
        }
        return new JSONObject().put(wrap, found).toString();
    }

    /**
     * A parameter named like a field (any case) keeps the items whose field contains its value; any
     * other parameter (query, search, q, ...) keeps the items with the value in any field.
     */
    static boolean matches(JSONObject item, Map<String, String> params) {
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (CONTROL.contains(param.getKey()) || param.getValue().isEmpty()) {
                continue;
            }
            String wanted = param.getValue().toLowerCase(Locale.ROOT);
            String field = fieldNamed(item, param.getKey());
            boolean hit = false;
            for (Iterator<String> keys = item.keys(); keys.hasNext(); ) {
                String key = keys.next();
                if ((field == null || field.equals(key)) && item.optString(key).toLowerCase(Locale.ROOT).contains(wanted)) {
                    hit = true;
                }
            }
            if (!hit) {
                return false;
            }
        }
        return true;
    }

    private static String fieldNamed(JSONObject item, String name) {
        for (Iterator<String> keys = item.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (key.equalsIgnoreCase(name)) {
                return key;
            }
        }
        return null;
    }

    static Map<String, String> parse(String query) throws IOException {
        Map<String, String> map = new LinkedHashMap<>();
        if (query == null || query.isEmpty()) {
            return map;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            map.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return map;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
