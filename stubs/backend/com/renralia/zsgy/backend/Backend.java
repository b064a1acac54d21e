/*
 * A stand-in for the app's backend (a test program, not part of the app). It serves, on a loopback
 * port, the endpoints the app calls (Retrofit ApiService, the jetpack OatApi/UserApi, the H5 pages
 * the WebViews open and the uploaded/OSS files). Reads come from data.json; writes (logins, sms
 * codes, captchas, favourites, reservations, contracts, payments, messages, uploads) are kept in
 * memory for the life of the server and read back by later calls.
 *
 * Wire format: every endpoint answers {"code":"0","message":"成功","data":<payload>}. An endpoint
 * that needs a login answers {"code":"401","message":"登录令牌已超期"} without a valid token (header
 * or cookie "Authorization"). An unknown endpoint answers HTTP 404 {"code":"404",...} and logs it.
 *
 * The app is pointed here with the system property zsgy.host = baseUrl().
 */
package com.renralia.zsgy.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class Backend {

    /** Relative to the project root; overridden by -Dzsgy.backend.data=<path>. */
    static final String DATA_PATH = "stubs/backend/com/renralia/zsgy/backend/data.json";

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer server;
    private final Store store;
    private final Map<String, Route> routes = new LinkedHashMap<>();

    interface Handler {
        JsonElement handle(Req req) throws ApiError;
    }

    private static final class Route {
        final boolean auth;
        final Handler handler;

        Route(boolean auth, Handler handler) {
            this.auth = auth;
            this.handler = handler;
        }
    }

    /** An answer with a code other than "0". */
    static final class ApiError extends Exception {
        private static final long serialVersionUID = 1L;
        final String code;

        ApiError(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One uploaded multipart part. */
    static final class Part {
        String name;
        String fileName;
        String contentType;
        byte[] bytes;
    }

    /** A parsed request: query, form fields, JSON body or multipart parts, and the caller. */
    static final class Req {
        String method;
        String path;
        Map<String, String> headers = new LinkedHashMap<>();
        Map<String, String> query = new LinkedHashMap<>();
        Map<String, String> form = new LinkedHashMap<>();
        JsonObject json = new JsonObject();
        List<Part> parts = new ArrayList<>();
        String token;
        Store.Member member;

        /** A parameter from the JSON body, the form or the query, as a string; null if absent. */
        String str(String name) {
            JsonElement e = json.get(name);
            if (e != null && !e.isJsonNull()) {
                return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            if (form.containsKey(name)) return form.get(name);
            return query.get(name);
        }

        String str(String name, String def) {
            String v = str(name);
            return v == null || v.isEmpty() ? def : v;
        }

        int integer(String name, int def) {
            String v = str(name);
            if (v == null || v.isEmpty()) return def;
            try {
                return (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        Double dbl(String name) {
            String v = str(name);
            if (v == null || v.isEmpty()) return null;
            try {
                return Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return null;
            }
        }

        boolean bool(String name) {
            return "true".equalsIgnoreCase(str(name));
        }

        /** A list parameter: a JSON array, or a comma separated string. */
        List<String> list(String name) {
            List<String> out = new ArrayList<>();
            JsonElement e = json.get(name);
            if (e != null && e.isJsonArray()) {
                for (JsonElement x : e.getAsJsonArray()) {
                    if (x.isJsonPrimitive()) out.add(x.getAsString());
                    else if (!x.isJsonNull()) out.add(x.toString());
                }
                return out;
            }
            String v = str(name);
            if (v != null) {
                for (String s : v.split(",")) if (!s.trim().isEmpty()) out.add(s.trim());
            }
            return out;
        }

        JsonArray array(String name) {
            JsonElement e = json.get(name);
            return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        }

        JsonObject object(String name) {
            JsonElement e = json.get(name);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
        }
    }

    private Backend(int port) throws IOException {
        store = new Store(loadData());
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.setExecutor(Executors.newFixedThreadPool(8));
        server.createContext("/", this::serve);
        store.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        store.register(this);
    }

    /** Starts the server on 127.0.0.1; port 0 takes a free port. */
    public static Backend start(int port) {
        try {
            Backend b = new Backend(port);
            b.server.start();
            log("backend started at " + b.baseUrl());
            return b;
        } catch (IOException e) {
            throw new IllegalStateException("backend could not start", e);
        }
    }

    public String baseUrl() {
        return store.baseUrl;
    }

    public void stop() {
        server.stop(0);
        ((java.util.concurrent.ExecutorService) server.getExecutor()).shutdownNow();
    }

    public static void main(String[] a) {
        int port = a.length > 0 ? Integer.parseInt(a[0]) : 0;
        Backend b = start(port);
        System.out.println(b.baseUrl());
    }

    // ---- test hooks ----

    /** The last sms code sent to phone and not yet used, or null. */
    public String lastSmsCode(String phone) {
        return store.lastSmsCode(phone);
    }

    /** Marks a cmPay order paid; the only way an order becomes paid. */
    public void markPaid(String merOrderId) {
        store.markPaid(merOrderId);
    }

    /** Adds copies of a seeded project (ids projectId-c1..) so that a city's lists span pages; tests remove them. */
    public List<String> copyProject(String projectId, int copies) {
        return store.copyProject(projectId, copies);
    }

    /** Takes away the copies copyProject added. */
    public void removeCopies(String projectId) {
        store.removeCopies(projectId);
    }

    /** Sets the app versionCode that queryAppVersion answers (seeded 1); tests set it back. */
    public void setAppVersion(int versionCode) {
        store.setAppVersion(versionCode);
    }

    /**
     * What the identity card in a member's ID photos reads (the stand-in has no real OCR, and
     * identityOCR answers from the member's record): puts it on the record, not verified.
     */
    public void identityCard(String phone, String realName, String idcardNum, String validata) {
        store.identityCard(phone, realName, idcardNum, validata);
    }

    /** The current captcha puzzle offset for a captcha token (what the slider must reach). */
    public Integer captchaOffset(String captchaToken) {
        return store.captchaOffset(captchaToken);
    }

    /** The token of the member with that phone, or null (after a login). */
    public String tokenOf(String phone) {
        return store.tokenOf(phone);
    }

    /** Logs a member in directly (creating it if new) and returns {token, memberId, phone}. */
    public String[] login(String phone) {
        com.google.gson.JsonObject r = store.login(phone, null);
        return new String[]{r.get("token").getAsString(), r.get("memberId").getAsString(), phone};
    }

    /** Every request path served so far, in order (for tests that check what the app called). */
    public List<String> requestLog() {
        synchronized (requestLog) {
            return new ArrayList<>(requestLog);
        }
    }

    private final List<String> requestLog = new ArrayList<>();

    // ---- routing ----

    void route(String path, boolean auth, Handler h) {
        routes.put(path, new Route(auth, h));
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            Req req = parse(ex);
            synchronized (requestLog) {
                requestLog.add(req.method + " " + req.path);
            }
            Route r = routes.get(req.path);
            if (r == null) {
                if ("GET".equals(req.method) && store.serveFile(req, ex)) return;
                log("unknown endpoint " + req.method + " /" + req.path);
                JsonObject o = new JsonObject();
                o.addProperty("code", "404");
                o.addProperty("message", "unknown endpoint " + req.path);
                send(ex, 404, "application/json;charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject answer = new JsonObject();
            try {
                req.member = store.memberByToken(req.token);
                if (r.auth && req.member == null) throw new ApiError("401", "登录令牌已超期");
                JsonElement data = r.handler.handle(req);
                answer.addProperty("code", "0");
                answer.addProperty("message", "成功");
                answer.add("data", data == null ? JsonNull.INSTANCE : data);
            } catch (ApiError e) {
                answer.addProperty("code", e.code);
                answer.addProperty("message", e.getMessage());
                answer.add("data", JsonNull.INSTANCE);
                log("/" + req.path + " -> " + e.code + " " + e.getMessage());
            }
            send(ex, 200, "application/json;charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            log("error on " + ex.getRequestURI() + ": " + e);
            e.printStackTrace(System.out);
            JsonObject o = new JsonObject();
            o.addProperty("code", "500");
            o.addProperty("message", "服务器错误: " + e.getMessage());
            send(ex, 500, "application/json;charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
        }
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
        ex.close();
    }

    private static Req parse(HttpExchange ex) throws IOException {
        Req req = new Req();
        req.method = ex.getRequestMethod().toUpperCase();
        String p = ex.getRequestURI().getRawPath();
        p = decode(p);
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        req.path = p;
        parseUrlEncoded(ex.getRequestURI().getRawQuery(), req.query);
        for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
            if (!h.getValue().isEmpty()) req.headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
        }
        byte[] body = readAll(ex.getRequestBody());
        String type = req.headers.getOrDefault("content-type", "");
        if (body.length > 0) {
            if (type.startsWith("multipart/")) {
                req.parts = parseMultipart(body, type);
                for (Part part : req.parts) {
                    if (part.fileName == null) req.form.put(part.name, new String(part.bytes, StandardCharsets.UTF_8));
                }
            } else if (type.startsWith("application/x-www-form-urlencoded")) {
                parseUrlEncoded(new String(body, StandardCharsets.UTF_8), req.form);
            } else {
                String text = new String(body, StandardCharsets.UTF_8).trim();
                if (text.startsWith("{")) {
                    try {
                        req.json = JsonParser.parseString(text).getAsJsonObject();
                    } catch (RuntimeException e) {
                        log("bad JSON body on /" + req.path);
                    }
                }
            }
        }
        String auth = req.headers.get("authorization");
        if (auth == null || auth.isEmpty()) {
            String cookie = req.headers.get("cookie");
            if (cookie != null) {
                for (String c : cookie.split(";")) {
                    String[] kv = c.trim().split("=", 2);
                    if (kv.length == 2 && kv[0].equals("Authorization")) auth = kv[1];
                }
            }
        }
        if (auth != null && auth.startsWith("Bearer ")) auth = auth.substring(7);
        req.token = auth == null || auth.isEmpty() ? null : auth;
        return req;
    }

    private static void parseUrlEncoded(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            String[] kv = pair.split("=", 2);
            into.put(decode(kv[0]), kv.length > 1 ? decode(kv[1]) : "");
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s.replace("+", "%2B"), "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static List<Part> parseMultipart(byte[] body, String contentType) {
        List<Part> parts = new ArrayList<>();
        String boundary = null;
        for (String s : contentType.split(";")) {
            s = s.trim();
            if (s.startsWith("boundary=")) boundary = s.substring(9).replace("\"", "");
        }
        if (boundary == null) return parts;
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0) break;
            int next = indexOf(body, delim, headerEnd + 4);
            if (next < 0) break;
            Part part = new Part();
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            for (String line : headers.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    part.name = attr(line, "name");
                    part.fileName = attr(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    part.contentType = line.substring(13).trim();
                }
            }
            int end = next - 2; // CRLF before the delimiter
            part.bytes = new byte[Math.max(0, end - (headerEnd + 4))];
            System.arraycopy(body, headerEnd + 4, part.bytes, 0, part.bytes.length);
            parts.add(part);
            pos = next;
        }
        return parts;
    }

    private static String attr(String line, String name) {
        int i = line.indexOf("; " + name + "=\"");
        if (i < 0) i = line.indexOf(";" + name + "=\"");
        if (i < 0) return null;
        int s = line.indexOf('"', i) + 1;
        int e = line.indexOf('"', s);
        return e < 0 ? null : line.substring(s, e);
    }

    private static int indexOf(byte[] data, byte[] pat, int from) {
        outer:
        for (int i = from; i <= data.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) if (data[i + j] != pat[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static JsonObject loadData() throws IOException {
        String prop = System.getProperty("zsgy.backend.data");
        List<File> candidates = new ArrayList<>();
        if (prop != null && !prop.isEmpty()) candidates.add(new File(prop));
        candidates.add(new File(DATA_PATH));
        for (File f : candidates) {
            if (f.isFile()) {
                return JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        }
        InputStream in = Backend.class.getResourceAsStream("data.json");
        if (in != null) {
            return JsonParser.parseString(new String(readAll(in), StandardCharsets.UTF_8)).getAsJsonObject();
        }
        throw new IOException("data.json not found: set -Dzsgy.backend.data or run from the project root (" + DATA_PATH + ")");
    }

    static void log(String s) {
        System.out.println("[backend] " + s);
    }
}
