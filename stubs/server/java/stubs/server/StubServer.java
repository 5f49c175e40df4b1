// Stand-in for the hosts the app talks to and that cannot be reached here: the instruments REST
// API (all-instruments, prices-in-period, all-instruments/news, online, offline), ip-api.com
// (GET /json), Cloud Firestore (GET /firestore/{collection}/{document}) and Firebase Storage
// (GET /storage/{path}), plus the icon and news images those answers point at.
// Every answer is computed from the request and the data files in stubs/server/data (or the
// folder named by the system property stubs.data); ip-api's country can be overridden with the
// system property stubs.country. Listens on 127.0.0.1 only.
// data/instruments.json holds what the API sends: like the real feed, BTC's change_percent_daily
// is 100 times and ETH's 10 times the percentage (the app divides them back); "color" only tints
// the generated icon. data/prices.json holds 168 hourly prices and 30 daily closes per id.
package stubs.server;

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
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class StubServer {

    /** Groups of data/instruments.json, in the order of the API's "data" object. */
    private static final String[] GROUPS = {"currencies", "cryptoCurrencies", "shares", "metals"};
    private static final int NEWS_PAGE_SIZE = 10;

    private final HttpServer server;
    private final ExecutorService executor;
    private final Path data;
    private final List<String> reports = Collections.synchronizedList(new ArrayList<>());
    private final Gson gson = new GsonBuilder().serializeNulls().create();

    private StubServer(HttpServer server, ExecutorService executor, Path data) {
        this.server = server;
        this.executor = executor;
        this.data = data;
    }

    /** Starts the server on 127.0.0.1:port; port 0 picks any free port. */
    public static StubServer start(int port) {
        HttpServer http;
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException("cannot listen on 127.0.0.1:" + port, e);
        }
        ExecutorService pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        Path dataDir = Paths.get(System.getProperty("stubs.data", "stubs/server/data"))
                .toAbsolutePath().normalize();
        StubServer stub = new StubServer(http, pool, dataDir);
        http.createContext("/", stub::handle);
        http.setExecutor(pool);
        http.start();
        return stub;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The online/offline reports received so far, oldest first. */
    public List<String> reports() {
        synchronized (reports) {
            return new ArrayList<>(reports);
        }
    }

    // ---------------------------------------------------------------- dispatch

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            route(ex);
        }
    }

    private void route(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            if (path.startsWith("/api/1.0/")) {
                if (!method.equals("POST")) {
                    sendJson(ex, 405, error("use POST"));
                    return;
                }
                String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                switch (path.substring("/api/1.0/".length())) {
                    case "all-instruments" -> sendJson(ex, 200, allInstruments());
                    case "prices-in-period" -> sendJson(ex, 200, pricesInPeriod(parseForm(body)));
                    case "all-instruments/news" -> news(ex, parseForm(body));
                    case "online" -> presence(ex, "online", body);
                    case "offline" -> presence(ex, "offline", body);
                    default -> sendJson(ex, 404, error("no such endpoint: " + path));
                }
            } else if (!method.equals("GET")) {
                sendJson(ex, 405, error("use GET"));
            } else if (path.equals("/json")) {
                // Always answers from the fixed ipapi.json, whatever address the request came
                // from, with only countryCode replaced when stubs.country is set; ip-api.com looks
                // up the caller's IP instead.
                JsonObject o = readJson("ipapi.json").getAsJsonObject();
                String cc = System.getProperty("stubs.country");
                if (cc != null && !cc.isBlank()) o.addProperty("countryCode", cc.trim());
                sendJson(ex, 200, o);
            } else if (path.startsWith("/firestore/")) {
                String[] parts = path.substring("/firestore/".length()).split("/");
                // Only a top-level collection/document pair can resolve. A deeper path such as
                // a/b/c/d splits into four parts and gets a 404, even though Firestore documents
                // can sit in subcollections.
                Path file = parts.length == 2 ? safe("firestore", parts[0] + "/" + parts[1] + ".json") : null;
                sendFile(ex, file, "application/json");
            } else if (path.startsWith("/storage/")) {
                String rel = path.substring("/storage/".length());
                // The content type depends only on the file name: .json gives application/json and
                // anything else image/png. Firebase Storage serves each object with the content
                // type stored for it.
                sendFile(ex, safe("storage", rel), rel.endsWith(".json") ? "application/json" : "image/png");
            } else if (path.startsWith("/icons/") && path.endsWith(".png")) {
                String id = path.substring("/icons/".length(), path.length() - 4);
                JsonObject info = findInstrument(id);
                if (info == null) {
                    sendJson(ex, 404, error("no icon for " + id));
                } else {
                    send(ex, 200, "image/png", png(48, 48, parseColor(info.get("color").getAsString()), true));
                }
            } else if (path.startsWith("/images/") && path.endsWith(".png")) {
                String name = path.substring("/images/".length(), path.length() - 4);
                send(ex, 200, "image/png", png(160, 90, 0xFF000000 | (name.hashCode() * 0x9E3779B1 & 0xFFFFFF), false));
            } else {
                sendJson(ex, 404, error("not found: " + path));
            }
        } catch (RuntimeException | IOException e) {
            sendJson(ex, 500, error(e.toString()));
        }
    }

    // ---------------------------------------------------------------- instruments API

    private JsonObject allInstruments() throws IOException {
        JsonObject all = readJson("instruments.json").getAsJsonObject();
        JsonObject out = new JsonObject();
        for (String group : GROUPS) {
            JsonArray list = new JsonArray();
            for (JsonElement e : all.getAsJsonArray(group)) {
                JsonObject src = e.getAsJsonObject();
                String id = src.get("id").getAsString();
                JsonObject item = new JsonObject();
                item.addProperty("id", id);
                item.add("symbol", src.get("symbol"));
                item.addProperty("icon_url", baseUrl() + "icons/" + id + ".png");
                item.add("price_usd", src.get("price_usd"));
                item.add("change_percent_daily", src.get("change_percent_daily"));
                item.add("signal", src.get("signal"));
                list.add(item);
            }
            out.add(group, list);
        }
        return result(out, null);
    }

    /**
     * thisDay = the last 24 hourly prices, last7Days = all 168 hourly prices, lastMonth = the 30
     * daily closes of data/prices.json.
     */
    private JsonObject pricesInPeriod(Map<String, String> form) throws IOException {
        String id = form.get("id");
        String period = form.get("period");
        JsonElement series = id == null ? null : readJson("prices.json").getAsJsonObject().get(id);
        if (series == null) return result(null, "unknown instrument id: " + id);
        JsonArray hourly = series.getAsJsonObject().getAsJsonArray("hourly");
        JsonArray daily = series.getAsJsonObject().getAsJsonArray("daily");
        JsonArray picked;
        if ("thisDay".equals(period)) picked = tail(hourly, 24);
        else if ("last7Days".equals(period)) picked = tail(hourly, 7 * 24);
        else if ("lastMonth".equals(period)) picked = tail(daily, 30);
        else return result(null, "unknown period: " + period);
        JsonObject prices = new JsonObject();
        prices.add("prices", picked);
        return result(prices, null);
    }

    /** The page of data/news.json starting at item index offset, newest first. */
    private void news(HttpExchange ex, Map<String, String> form) throws IOException {
        int offset;
        try {
            offset = Integer.parseInt(form.getOrDefault("offset", "0").trim());
        } catch (NumberFormatException e) {
            sendJson(ex, 400, error("offset must be a number"));
            return;
        }
        JsonArray all = readJson("news.json").getAsJsonArray();
        JsonArray page = new JsonArray();
        for (int i = Math.max(offset, 0); i < all.size() && page.size() < NEWS_PAGE_SIZE; i++) {
            JsonObject src = all.get(i).getAsJsonObject();
            JsonObject item = new JsonObject();
            item.add("content", src.get("content"));
            item.add("date", src.get("date"));
            item.addProperty("icon", baseUrl() + "images/" + src.get("image").getAsString() + ".png");
            item.add("title", src.get("title"));
            page.add(item);
        }
        sendJson(ex, 200, page);
    }

    private void presence(HttpExchange ex, String state, String body) throws IOException {
        String contentType = ex.getRequestHeaders().getFirst("Content-Type");
        Map<String, String> parts = parseMultipart(contentType, body);
        for (String name : new String[] {"group_name", "project_id", "fcm_token"}) {
            if (!parts.containsKey(name)) {
                sendJson(ex, 400, error("missing part " + name));
                return;
            }
        }
        reports.add(state + " group=" + parts.get("group_name") + " project=" + parts.get("project_id")
                + " token=" + parts.get("fcm_token"));
        JsonObject o = new JsonObject();
        o.addProperty("status", "ok");
        o.addProperty("state", state);
        o.addProperty("fcm_token", parts.get("fcm_token"));
        sendJson(ex, 200, o);
    }

    private JsonObject findInstrument(String id) throws IOException {
        JsonObject all = readJson("instruments.json").getAsJsonObject();
        for (String group : GROUPS) {
            for (JsonElement e : all.getAsJsonArray(group)) {
                if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- helpers

    private static JsonObject result(JsonElement data, String error) {
        JsonObject o = new JsonObject();
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        if (error == null) o.add("error", JsonNull.INSTANCE);
        else o.addProperty("error", error);
        return o;
    }

    private static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", message);
        return o;
    }

    private static JsonArray tail(JsonArray a, int n) {
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, a.size() - n); i < a.size(); i++) out.add(a.get(i));
        return out;
    }

    private JsonElement readJson(String rel) throws IOException {
        return JsonParser.parseString(Files.readString(data.resolve(rel), StandardCharsets.UTF_8));
    }

    /** Resolves rel inside data/folder, or null if it escapes that folder or does not exist. */
    private Path safe(String folder, String rel) {
        Path root = data.resolve(folder);
        Path p = root.resolve(rel).normalize();
        return p.startsWith(root) && Files.isRegularFile(p) ? p : null;
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return form;
    }

    /** Reads the text parts of a multipart/form-data body into name -> value. */
    private static Map<String, String> parseMultipart(String contentType, String body) {
        Map<String, String> parts = new HashMap<>();
        if (contentType == null || !contentType.contains("boundary=")) return parts;
        String boundary = contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "").trim();
        for (String chunk : body.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = chunk.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String headers = chunk.substring(0, split);
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!m.find()) continue;
            String value = chunk.substring(split + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            parts.put(m.group(1), value);
        }
        return parts;
    }

    private static int parseColor(String hex) {
        return 0xFF000000 | Integer.parseInt(hex.replace("#", ""), 16);
    }

    /**
     * A small RGB PNG: a light tint of color as background with a filled circle (round) or a
     * centred rectangle (not round) in color itself.
     */
    static byte[] png(int w, int h, int color, boolean round) {
        int r = color >> 16 & 0xFF, g = color >> 8 & 0xFF, b = color & 0xFF;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0); // filter: none
            for (int x = 0; x < w; x++) {
                double dx = (x + 0.5 - w / 2.0) / (w / 2.0), dy = (y + 0.5 - h / 2.0) / (h / 2.0);
                boolean in = round ? dx * dx + dy * dy <= 0.8 : Math.abs(dx) < 0.6 && Math.abs(dy) < 0.5;
                raw.write(in ? r : 255 - (255 - r) / 4);
                raw.write(in ? g : 255 - (255 - g) / 4);
                raw.write(in ? b : 255 - (255 - b) / 4);
            }
        }
        Deflater deflater = new Deflater(9);
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        ByteArrayOutputStream compressed = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!deflater.finished()) compressed.write(buf, 0, deflater.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        byte[] ihdr = {0, 0, (byte) (w >> 8), (byte) w, 0, 0, (byte) (h >> 8), (byte) h, 8, 2, 0, 0, 0};
        chunk(out, "IHDR", ihdr);
        chunk(out, "IDAT", compressed.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] body) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        writeInt(out, body.length);
        out.writeBytes(t);
        out.writeBytes(body);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(body);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }

    private void sendFile(HttpExchange ex, Path file, String type) throws IOException {
        if (file == null) sendJson(ex, 404, error("no such file: " + ex.getRequestURI().getPath()));
        else send(ex, 200, type, Files.readAllBytes(file));
    }

    private void sendJson(HttpExchange ex, int status, JsonElement body) throws IOException {
        send(ex, status, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}
