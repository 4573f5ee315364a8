/*
 * Stand-in for the shop's HTTP server (the real one can't be had): a plain in-process server on
 * 127.0.0.1 (com.sun.net.httpserver), seeded from shop-seed.json on the class path, keeping in
 * memory what calls store. The app reaches it through the "wd.server" setting (DAO.OkgoInit), which
 * keeps each request's path, so endpoints are found by path alone, e.g. "api/index/IndexCache"
 * (case-insensitive, "index.php/" and a trailing "/" left out). Images it names are served under
 * /img/<name>.png as small solid PNGs; files it stores (ShopData.files) under /<key>. Endpoints live in ShopApi (one register method per area).
 */
package wd.android.wode.wdbusiness.server;

import com.alibaba.fastjson.JSON;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class ShopServer {

    /** One endpoint: computes the answer (a JSON object, or any value fastjson writes) from a call. */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** One request: its path, its parameters (query, form or multipart fields) and files. */
    public static class Call {
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        /** The login token: the "token" header, else the "token" parameter. */
        public String token;
        final ShopData data;

        Call(String path, ShopData data) {
            this.path = path;
            this.data = data;
        }

        public String str(String key, String def) {
            String v = params.get(key);
            return v == null || v.isEmpty() ? def : v;
        }

        public int num(String key, int def) {
            try {
                return Integer.parseInt(str(key, "").trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The member that the call's token belongs to, or null. */
        public com.alibaba.fastjson.JSONObject member() {
            return data.memberByToken(token);
        }
    }

    private final HttpServer http;
    private final Map<String, Handler> routes = new HashMap<>();
    public final ShopData data;

    private ShopServer(ShopData data) throws IOException {
        this.data = data;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        ShopApi.register(this);
    }

    /** Starts a server seeded from shop-seed.json on a free port of 127.0.0.1. */
    public static ShopServer start() throws IOException {
        InputStream in = ShopServer.class.getResourceAsStream("/shop-seed.json");
        if (in == null) throw new IOException("shop-seed.json is not on the class path");
        ShopServer s = new ShopServer(new ShopData(new String(readAll(in), StandardCharsets.UTF_8)));
        s.http.start();
        s.data.baseUrl = s.baseUrl();
        return s;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Adds or replaces the endpoint of a path such as "api/cart". */
    public void route(String path, Handler handler) {
        routes.put(key(path), handler);
    }

    /** The endpoint of a path, as route gave it. */
    public Handler handler(String path) {
        return routes.get(key(path));
    }

    private static String key(String path) {
        String p = path.toLowerCase();
        while (p.startsWith("/")) p = p.substring(1);
        if (p.startsWith("index.php/")) p = p.substring("index.php/".length());
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/img/") && path.endsWith(".png")) {
                send(ex, 200, "image/png", png(path.substring(5, path.length() - 4)));
                return;
            }
            Handler h = routes.get(key(path));
            byte[] file = data.files.get(path.substring(1));
            if (file != null) {
                send(ex, 200, "application/octet-stream", file);
                return;
            }
            if (h == null) {
                System.err.println("ShopServer: no endpoint for " + path);
                send(ex, 404, "application/json", ("{\"code\":0,\"msg\":\"no endpoint " + path + "\"}").getBytes(StandardCharsets.UTF_8));
                return;
            }
            Call call = new Call(path, data);
            parseQuery(ex.getRequestURI().getRawQuery(), call.params);
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) parseMultipart(body, type, call);
            else parseQuery(new String(body, StandardCharsets.UTF_8), call.params);
            call.token = ex.getRequestHeaders().getFirst("token");
            if (call.token == null || call.token.isEmpty()) call.token = call.params.get("token");
            Object answer;
            synchronized (data) {
                answer = h.handle(call);
            }
            byte[] out = (answer instanceof String ? (String) answer : JSON.toJSONString(answer)).getBytes(StandardCharsets.UTF_8);
            boolean page = answer instanceof String && ((String) answer).startsWith("<");
            send(ex, 200, page ? "text/html; charset=utf-8" : "application/json; charset=utf-8", out);
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json", ("{\"code\":0,\"msg\":\"" + e + "\"}").getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(body);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
        in.close();
        return b.toByteArray();
    }

    private static void parseQuery(String q, Map<String, String> into) throws IOException {
        if (q == null || q.isEmpty()) return;
        for (String pair : q.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    /** multipart/form-data: text parts go to params, parts with a file name to files. */
    private static void parseMultipart(byte[] body, String type, Call call) {
        String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        String s = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : s.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            String value = part.substring(head + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) continue;
            byte[] bytes = value.getBytes(StandardCharsets.ISO_8859_1);
            if (headers.contains("filename=")) call.files.put(name.group(1), bytes);
            else call.params.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
        }
    }

    /** A 48x48 PNG of one solid colour, taken from the name, so that different images look different. */
    static byte[] png(String name) throws IOException {
        int rgb = 0x404040 | (name.hashCode() & 0xBFBFBF);
        int size = 48;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            raw.write(0);
            for (int x = 0; x < size; x++) {
                raw.write(rgb >> 16 & 255);
                raw.write(rgb >> 8 & 255);
                raw.write(rgb & 255);
            }
        }
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
            d.write(raw.toByteArray());
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 137, 80, 78, 71, 13, 10, 26, 10});
        chunk(png, "IHDR", new byte[]{0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0});
        chunk(png, "IDAT", z.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        writeInt(out, data.length);
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16 & 255);
        out.write(v >>> 8 & 255);
        out.write(v & 255);
    }
}
