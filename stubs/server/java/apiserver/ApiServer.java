/*
 * Runs an HTTP server on the loopback address whose one context turns every request into a Req and
 * dispatches it. The constructor creates the Store and has each endpoint group register its
 * routes, so every route exists before start is called. serve strips leading slashes and takes a
 * Bearer token. It merges the query fields with the form, multipart-text or top-level JSON fields
 * of the body into one map, where a body key overwrites a query key of the same name. It then
 * tries an exact route, then the first matching prefix, then the numeric-id fallback, and
 * otherwise answers 404. Handlers run one at a time under a lock on the store, and any exception
 * becomes a 500 JSON error. A reply with an empty body is sent with no content.
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stands in for the app's API server (the Retrofit interfaces of com.privinia.retrofit and the three
 * in com.privinia.ui), on a loopback port. It keeps its data in memory ({@link Store}) and answers
 * each endpoint from what was stored or sent. Uploaded and generated images are written under
 * java.io.tmpdir and served back under files/.
 *
 * Start: {@code ApiServer.start(0)} (0 = a free port), then point the app at {@link #baseUrl()}
 * (system property api.base.url); or {@code java apiserver.ApiServer 8080}.
 */
public final class ApiServer {

    /** One handler of an endpoint: reads the request, returns the reply. */
    public interface Handler {
        Reply handle(Req req) throws Exception;
    }

    /** What a handler answers: an HTTP status and a body (JSON element, bytes or nothing). */
    public static final class Reply {
        final int status;
        final byte[] body;
        final String contentType;
        /** Where a redirect sends the client (Location header), or null. */
        String location;

        Reply(int status, byte[] body, String contentType) {
            this.status = status;
            this.body = body;
            this.contentType = contentType;
        }
    }

    /** A received upload of a multipart request. */
    public static final class Upload {
        public final String name;
        public final String filename;
        public final String contentType;
        public final byte[] bytes;

        Upload(String name, String filename, String contentType, byte[] bytes) {
            this.name = name;
            this.filename = filename;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** A parsed request: path, header token, fields (query, form, multipart text, JSON body). */
    public static final class Req {
        public final String method;
        public final String path;
        public final String token;
        public final Map<String, String> fields = new LinkedHashMap<>();
        public final List<Upload> uploads = new ArrayList<>();
        public JsonObject json;
        public byte[] raw;

        Req(String method, String path, String token) {
            this.method = method;
            this.path = path;
            this.token = token;
        }

        public String str(String key) {
            return str(key, null);
        }

        public String str(String key, String def) {
            String value = fields.get(key);
            if (value == null) {
                value = fields.get(" " + key);
            }
            return value == null || value.equals("null") ? def : value;
        }

        public int integer(String key, int def) {
            try {
                String v = str(key);
                return v == null || v.isEmpty() ? def : (int) Double.parseDouble(v.trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        public long lng(String key, long def) {
            try {
                String v = str(key);
                return v == null || v.isEmpty() ? def : (long) Double.parseDouble(v.trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        public Upload upload(String name) {
            for (Upload u : uploads) {
                if (u.name.equals(name)) {
                    return u;
                }
            }
            return null;
        }

        public List<Upload> uploads(String name) {
            List<Upload> list = new ArrayList<>();
            for (Upload u : uploads) {
                if (u.name.equals(name)) {
                    list.add(u);
                }
            }
            return list;
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer server;
    private final ExecutorService executor;
    private final Map<String, Handler> routes = new HashMap<>();
    private final List<Map.Entry<String, Handler>> prefixRoutes = new ArrayList<>();
    /** Handler of the Instagram graph paths "{id}" and "{id}/media". */
    Handler fallback;
    public final Store store;
    private final String baseUrl;

    private ApiServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        store = new Store(baseUrl);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext("/", this::serve);
        new AccountApi(this).register();
        new SocialApi(this).register();
        new FeedApi(this).register();
        new DesignApi(this).register();
        new PointsApi(this).register();
        new ImageApi(this).register();
    }

    /** Starts a server on the loopback port given (0 = a free one). */
    public static ApiServer start(int port) throws IOException {
        ApiServer apiServer = new ApiServer(port);
        apiServer.server.start();
        return apiServer;
    }

    /** e.g. "http://127.0.0.1:PORT/". */
    public String baseUrl() {
        return baseUrl;
    }

    public Store store() {
        return store;
    }

    /** Stops the server and deletes the files it kept. */
    public void stop() {
        server.stop(0);
        executor.shutdownNow();
        File[] files = store.filesDir.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
        store.filesDir.delete();
    }

    void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    void routePrefix(String prefix, Handler handler) {
        prefixRoutes.add(new java.util.AbstractMap.SimpleEntry<>(prefix, handler));
    }

    static Reply json(JsonElement element) {
        return new Reply(200, GSON.toJson(element).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    static Reply json(int status, JsonElement element) {
        return new Reply(status, GSON.toJson(element).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    static Reply bytes(byte[] body, String contentType) {
        return new Reply(200, body, contentType);
    }

    static Reply redirect(String location) {
        Reply reply = new Reply(302, null, null);
        reply.location = location;
        return reply;
    }

    static Reply error(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", status);
        o.addProperty("status", status);
        o.addProperty("message", message);
        o.addProperty("result", "failure");
        return json(status, o);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String path = URLDecoder.decode(exchange.getRequestURI().getRawPath(), "UTF-8").trim();
            while (path.startsWith("/")) {
                path = path.substring(1).trim();
            }
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
            Req req = new Req(exchange.getRequestMethod(), path, token);
            parseQuery(exchange.getRequestURI().getRawQuery(), req.fields);
            byte[] body = readAll(exchange.getRequestBody());
            req.raw = body;
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            parseBody(type, body, req);
            Handler handler = routes.get(path);
            if (handler == null) {
                for (Map.Entry<String, Handler> e : prefixRoutes) {
                    if (path.startsWith(e.getKey())) {
                        handler = e.getValue();
                        break;
                    }
                }
            }
            if (handler == null && fallback != null && path.matches("[0-9]+(/media)?")) {
                handler = fallback;
            }
            if (handler == null) {
                reply = error(404, "no such endpoint: " + path);
            } else {
                synchronized (store) {
                    reply = handler.handle(req);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = error(500, String.valueOf(e));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType == null ? "application/octet-stream" : reply.contentType);
        if (reply.location != null) {
            exchange.getResponseHeaders().set("Location", reply.location);
        }
        byte[] out = reply.body == null ? new byte[0] : reply.body;
        exchange.sendResponseHeaders(reply.status, out.length == 0 ? -1 : out.length);
        if (out.length > 0) {
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        }
        exchange.close();
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[16384];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static void parseQuery(String raw, Map<String, String> into) throws IOException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            into.put(k, v);
        }
    }

    static void parseBody(String type, byte[] body, Req req) throws IOException {
        if (body.length == 0 || type == null) {
            return;
        }
        String lower = type.toLowerCase();
        if (lower.startsWith("application/x-www-form-urlencoded")) {
            parseQuery(new String(body, StandardCharsets.UTF_8), req.fields);
        } else if (lower.startsWith("multipart/")) {
            int b = lower.indexOf("boundary=");
            String boundary = type.substring(b + 9).replace("\"", "").split(";")[0].trim();
            parseMultipart(body, boundary, req);
        } else if (lower.contains("json")) {
            JsonElement element = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (element.isJsonObject()) {
                req.json = element.getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : req.json.entrySet()) {
                    JsonElement v = e.getValue();
                    req.fields.put(e.getKey(), v.isJsonNull() ? null : v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            }
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    static void parseMultipart(byte[] body, String boundary, Req req) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            int headersStart = start + 2;
            int headersStop = indexOf(body, headerEnd, headersStart);
            if (headersStop < 0) {
                break;
            }
            int next = indexOf(body, delimiter, headersStop + 4);
            if (next < 0) {
                break;
            }
            String headers = new String(body, headersStart, headersStop - headersStart, StandardCharsets.UTF_8);
            int dataStart = headersStop + 4;
            int dataEnd = next - 2;
            byte[] data = java.util.Arrays.copyOfRange(body, dataStart, Math.max(dataStart, dataEnd));
            String name = headerParam(headers, "name");
            String filename = headerParam(headers, "filename");
            String contentType = null;
            for (String line : headers.split("\r\n")) {
                if (line.toLowerCase().startsWith("content-type:")) {
                    contentType = line.substring(13).trim();
                }
            }
            if (name != null) {
                if (filename != null) {
                    req.uploads.add(new Upload(name, filename, contentType, data));
                } else {
                    req.fields.put(name, new String(data, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String headerParam(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    /** Serves the files the server keeps (uploads and images it made). */
    Reply file(Req req) throws IOException {
        String name = req.path.substring("files/".length());
        File f = new File(store.filesDir, name);
        if (name.contains("..") || !f.isFile()) {
            return error(404, "no such file");
        }
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".jpg") || name.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream";
        return bytes(Files.readAllBytes(f.toPath()), type);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        ApiServer s = start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println("API server replacement listening on " + s.baseUrl() + " (files in " + s.store.filesDir + ")");
        Thread.currentThread().join();
    }
}
