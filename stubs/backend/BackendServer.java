package backend;

/*
 * Stand-in for the app's REST backend, which can't be had here. It keeps records in memory (seeded from
 * backend/seed.json), and every answer is computed from those records and the request, in the shapes the
 * app reads (com.mitara.slms.bean.ApiResponse: code 0 = success, data, msg; ListPageData pages).
 *
 * One generic engine: a routing table from path to handler and record collections keyed by kind. Each part
 * of the app registers the endpoints its screens call in its own class (StartPart.register(this) below);
 * a list, add, edit, delete or detail endpoint is one line with list()/add()/edit()/delete()/detail() or
 * crud(). Paths are matched as the app sends them: exactly, with the "/dc" or "/dc/{tenantId}" prefix the
 * repositories put in front, or with extra path segments (the "tail", e.g. ".../captcha/{phone}").
 * Params are merged from the query string and a form, multipart or JSON body. The token comes as
 * "Authorization: Bearer <token>" or as a "token" param; the tenant from the path, the TENANT-ID header or
 * the session.
 *
 * Run by itself: java -cp <classes>:<gson jar> backend.BackendServer [port]   (port 0 = a free one)
 */

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public final class BackendServer {

    /** One endpoint: returns the data of a success answer, a {@link Raw} body, a file's bytes, or throws {@link Fail}. */
    public interface Handler {
        Object handle(Call call);
    }

    /** A failure answered as {code, msg, data: null} with the given HTTP status. */
    public static final class Fail extends RuntimeException {
        final int code;
        final int status;

        public Fail(int code, String msg) {
            this(code, msg, 200);
        }

        public Fail(int code, String msg, int status) {
            super(msg);
            this.code = code;
            this.status = status;
        }
    }

    /** A body answered as it is, outside the ApiResponse envelope (the OAuth token answer). */
    public static final class Raw {
        final JsonElement body;

        public Raw(JsonElement body) {
            this.body = body;
        }
    }

    private record Route(boolean open, Handler handler) {
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** path -> HTTP method ("*" = any) -> route. */
    private final Map<String, Map<String, Route>> routes = new HashMap<>();
    private final Map<String, List<JsonObject>> kinds = new LinkedHashMap<>();
    private final Map<String, JsonObject> sessions = new HashMap<>();
    private long nextId = 10000;
    private HttpServer http;

    public BackendServer(JsonObject seed) {
        seed.entrySet().forEach(e -> {
            List<JsonObject> rows = records(e.getKey());
            e.getValue().getAsJsonArray().forEach(r -> rows.add(r.getAsJsonObject()));
        });
        StartPart.register(this);
        PeoplePart.register(this);
        MediaPart.register(this);
        WorkOrdersPart.register(this);
        EquipmentPart.register(this);
        ApprovalsPart.register(this);
        ServiceOrdersPart.register(this);
        FormsPart.register(this);
        CustomersPart.register(this);
        InfoPart.register(this);
    }

    // ----- starting and stopping -------------------------------------------------------------------

    /** Starts on 127.0.0.1 at the given port (0 = a free port), seeded from backend/seed.json. */
    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer(loadSeed());
        server.listen(port);
        return server;
    }

    public static JsonObject loadSeed() throws IOException {
        InputStream in = BackendServer.class.getResourceAsStream("/backend/seed.json");
        if (in == null) in = Files.newInputStream(Path.of("stubs/backend/seed.json"));
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    /** Adds a part's seed, backend/<name>-seed.json (kind -> records), to the store. */
    public void seed(String name) {
        String file = name + "-seed.json";
        try (InputStream found = BackendServer.class.getResourceAsStream("/backend/" + file);
             InputStream in = found != null ? found : Files.newInputStream(Path.of("stubs/backend/" + file));
             Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            JsonParser.parseReader(reader).getAsJsonObject().entrySet().forEach(e ->
                    e.getValue().getAsJsonArray().forEach(r -> records(e.getKey()).add(r.getAsJsonObject())));
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    public void listen(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::exchange);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        if (http != null) http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend stand-in listening on " + server.url());
    }

    // ----- routing ---------------------------------------------------------------------------------

    /** An endpoint that needs the token of a logged-in user, for any HTTP method. */
    public void route(String path, Handler handler) {
        route("*", path, handler);
    }

    /** The same for one HTTP method, where one path backs several endpoints (PUT edits, DELETE removes). */
    public void route(String method, String path, Handler handler) {
        routes.computeIfAbsent(path, k -> new HashMap<>()).put(method, new Route(false, handler));
    }

    /** An endpoint that anyone may call (login, captcha, area codes ...). */
    public void open(String path, Handler handler) {
        routes.computeIfAbsent(path, k -> new HashMap<>()).put("*", new Route(true, handler));
    }

    /** True when no request is being answered and none was answered in the last ms milliseconds. */
    public boolean quiet(long ms) {
        return answering.get() == 0 && System.currentTimeMillis() - lastAnswer >= ms;
    }

    private final java.util.concurrent.atomic.AtomicInteger answering = new java.util.concurrent.atomic.AtomicInteger();
    private volatile long lastAnswer;

    private void exchange(HttpExchange ex) throws IOException {
        answering.incrementAndGet();
        try {
            answer(ex);
        } finally {
            lastAnswer = System.currentTimeMillis();
            answering.decrementAndGet();
        }
    }

    private void answer(HttpExchange ex) throws IOException {
        int status = 200;
        Object body;
        try {
            synchronized (this) {
                body = dispatch(ex);
            }
        } catch (Fail f) {
            status = f.status;
            if (status >= 404) System.err.println("[backend] " + ex.getRequestMethod() + " " + ex.getRequestURI() + ": " + f.getMessage());
            body = envelope(f.code, f.getMessage(), JsonNull.INSTANCE);
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            body = envelope(500, String.valueOf(e), JsonNull.INSTANCE);
        }
        // A file's bytes (a download) go as they are; everything else as JSON.
        byte[] bytes = body instanceof byte[] file ? file : GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", body instanceof byte[] ? "application/octet-stream" : "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object dispatch(HttpExchange ex) throws IOException {
        // From the raw request target: "//dc/x" (base URL ending in "/" + path starting with "/") would
        // otherwise read as a host name.
        String path = URLDecoder.decode(ex.getRequestURI().toString().split("\\?", 2)[0], StandardCharsets.UTF_8)
                .replaceAll("/{2,}", "/");
        if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
        // Candidates: the path itself, without "/dc", and without "/dc/{tenantId}".
        List<String[]> candidates = new ArrayList<>();
        candidates.add(new String[]{path, null});
        if (path.startsWith("/dc/")) {
            candidates.add(new String[]{path.substring(3), null});
            int slash = path.indexOf('/', 4);
            if (slash > 0) candidates.add(new String[]{path.substring(slash), path.substring(4, slash)});
        }
        for (String[] candidate : candidates) {
            String key = longestRoute(candidate[0]);
            if (key == null) continue;
            String tail = candidate[0].length() > key.length() ? candidate[0].substring(key.length() + 1) : null;
            Map<String, byte[]> files = new HashMap<>();
            Call call = new Call(this, ex, key, tail, candidate[1], params(ex, files), files);
            Map<String, Route> byMethod = routes.get(key);
            Route route = byMethod.getOrDefault(ex.getRequestMethod(), byMethod.get("*"));
            if (route == null) throw new Fail(405, ex.getRequestMethod() + " 不支持: " + path, 405);
            if (!route.open && call.session == null) throw new Fail(401, "token失效，请重新登录", 401);
            if (call.session != null && call.tenant() != null && !call.user().getAsJsonArray("tenants").contains(new JsonPrimitive(call.tenant()))) {
                throw new Fail(403, "无权访问该集团", 403);
            }
            Object result = route.handler.handle(call);
            if (result instanceof byte[]) return result;
            return result instanceof Raw raw ? raw.body : envelope(0, "请求成功", GSON.toJsonTree(result));
        }
        throw new Fail(404, "没有这个接口: " + path, 404);
    }

    private String longestRoute(String path) {
        String best = null;
        for (String key : routes.keySet()) {
            if ((path.equals(key) || path.startsWith(key + "/")) && (best == null || key.length() > best.length())) {
                best = key;
            }
        }
        return best;
    }

    static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data);
        return o;
    }

    // ----- request params --------------------------------------------------------------------------

    private static JsonObject params(HttpExchange ex, Map<String, byte[]> files) throws IOException {
        JsonObject params = new JsonObject();
        form(params, ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase(Locale.ROOT);
        if (body.length == 0) return params;
        if (type.contains("json")) {
            JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (json.isJsonObject()) json.getAsJsonObject().entrySet().forEach(e -> put(params, e.getKey(), e.getValue()));
        } else if (type.contains("multipart") && type.contains("boundary=")) {
            multipart(params, files, body, type.substring(type.indexOf("boundary=") + 9).replace("\"", "").split(";")[0]);
        } else {
            form(params, new String(body, StandardCharsets.UTF_8));
        }
        return params;
    }

    private static void form(JsonObject params, String raw) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            put(params, key, new JsonPrimitive(value));
        }
    }

    /** Text parts of a multipart body; file parts are noted by their file name, their bytes kept in files. */
    private static void multipart(JsonObject params, Map<String, byte[]> files, byte[] body, String boundary) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            String content = part.substring(split + 4).replaceAll("\r\n$", "");
            boolean isFile = file.find();
            if (isFile) files.put(name.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
            String value = isFile ? file.group(1) : content;
            String decoded = new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            // A part that Retrofit's Gson converter wrote (application/json) holds its value as JSON.
            put(params, name.group(1), head.toLowerCase(Locale.ROOT).contains("application/json")
                    ? JsonParser.parseString(decoded) : new JsonPrimitive(decoded));
        }
    }

    /** A repeated key becomes an array of its values. */
    private static void put(JsonObject params, String key, JsonElement value) {
        JsonElement old = params.get(key);
        if (old == null) {
            params.add(key, value);
        } else {
            JsonArray array = old.isJsonArray() ? old.getAsJsonArray() : new JsonArray();
            if (!old.isJsonArray()) array.add(old);
            array.add(value);
            params.add(key, array);
        }
    }

    // ----- one request -----------------------------------------------------------------------------

    public static final class Call {
        public final BackendServer server;
        public final String route;
        /** Path segments after the route, e.g. the phone number of ".../captcha/{phone}"; or null. */
        public final String tail;
        public final JsonObject params;
        public final Headers headers;
        /** The token carried and its session {userId, tenantId}; session is null without a valid token. */
        public final String token;
        public final JsonObject session;
        private final String pathTenant;
        /** A multipart body's file parts: their bytes by part name. */
        public final Map<String, byte[]> files;

        Call(BackendServer server, HttpExchange ex, String route, String tail, String pathTenant, JsonObject params,
                Map<String, byte[]> files) {
            this.files = files;
            this.server = server;
            this.route = route;
            this.tail = tail;
            this.pathTenant = pathTenant;
            this.params = params;
            this.headers = ex.getRequestHeaders();
            String auth = headers.getFirst("Authorization");
            // The header's token first, else the "token" param (a stale header must not hide a fresh param).
            String bearer = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
            this.token = bearer != null && server.sessions.containsKey(bearer) ? bearer
                    : str("token") != null ? str("token") : bearer;
            this.session = token == null ? null : server.sessions.get(token);
        }

        /** The first of the named params that is present and not empty, as text; or null. */
        public String str(String... names) {
            for (String name : names) {
                JsonElement e = params.get(name);
                if (e == null || e.isJsonNull()) continue;
                String s = e.isJsonPrimitive() ? e.getAsString() : e.toString();
                if (!s.isEmpty()) return s;
            }
            return null;
        }

        public String need(String... names) {
            String s = str(names);
            if (s == null) throw new Fail(1, "缺少参数 " + names[0]);
            return s;
        }

        public int integer(int fallback, String... names) {
            String s = str(names);
            try {
                return s == null ? fallback : (int) Double.parseDouble(s);
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        /** A list param: repeated keys, a JSON array, or "[a, b]" / "a,b" text. */
        public List<String> strings(String name) {
            JsonElement e = params.get(name);
            List<String> out = new ArrayList<>();
            if (e == null || e.isJsonNull()) return out;
            if (e.isJsonArray()) {
                e.getAsJsonArray().forEach(v -> out.addAll(splitList(v.getAsString())));
            } else {
                out.addAll(splitList(e.getAsString()));
            }
            return out;
        }

        private static List<String> splitList(String s) {
            List<String> out = new ArrayList<>();
            for (String v : s.replaceAll("^\\[|]$", "").split(",")) {
                v = v.trim().replaceAll("^\"|\"$", "");
                if (!v.isEmpty()) out.add(v);
            }
            return out;
        }

        public String header(String name) {
            return headers.getFirst(name);
        }

        /** Tenant of the path, else the TENANT-ID header, else the session's. */
        public String tenant() {
            if (pathTenant != null && !pathTenant.isEmpty() && !"null".equals(pathTenant)) return pathTenant;
            String h = header("TENANT-ID");
            if (h != null && !h.isEmpty()) return h;
            return session == null ? null : text(session, "tenantId");
        }

        /** The logged-in user's record. */
        public JsonObject user() {
            if (session == null) throw new Fail(401, "token失效，请重新登录", 401);
            return server.find("users", "id", text(session, "userId"));
        }

        /** This server's address as the caller reached it. */
        public String baseUrl() {
            String host = header("Host");
            return "http://" + (host == null ? "127.0.0.1:" + server.port() : host);
        }
    }

    // ----- records ---------------------------------------------------------------------------------

    public synchronized List<JsonObject> records(String kind) {
        return kinds.computeIfAbsent(kind, k -> new ArrayList<>());
    }

    public synchronized JsonObject find(String kind, String field, String value) {
        if (value == null) return null;
        return records(kind).stream().filter(r -> value.equals(text(r, field))).findFirst().orElse(null);
    }

    public static String text(JsonObject record, String field) {
        JsonElement e = record == null ? null : record.get(field);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public synchronized String newId() {
        return String.valueOf(nextId++);
    }

    /** Issues a token for the user in the tenant; later calls carry it. */
    public synchronized String issueToken(JsonObject user, String tenantId) {
        String token = UUID.randomUUID().toString();
        JsonObject session = new JsonObject();
        session.addProperty("userId", text(user, "id"));
        session.addProperty("tenantId", tenantId);
        sessions.put(token, session);
        return token;
    }

    public synchronized void dropToken(String token) {
        sessions.remove(token);
    }

    /** The last captcha "sent" to a phone number or e-mail (no SMS or mail goes out; for tests). */
    public synchronized String lastCode(String to) {
        return text(find("captchas", "to", to), "code");
    }

    /** Records of a kind visible to the call: those of its tenant (or of no tenant), whose keyword fields
     * contain the request's keyword (keyword, keyWord or key_word), and that pass the extra test. */
    public synchronized List<JsonObject> filter(String kind, Call call, Predicate<JsonObject> extra, String... keywordFields) {
        String tenant = call.tenant();
        String keyword = call.str("keyword", "keyWord", "key_word");
        String needle = keyword == null ? null : keyword.toLowerCase(Locale.ROOT);
        return records(kind).stream()
                .filter(r -> tenant == null || !r.has("tenantId") || tenant.equals(text(r, "tenantId")))
                .filter(r -> needle == null || keywordFields.length == 0 || java.util.Arrays.stream(keywordFields)
                        .map(f -> text(r, f)).anyMatch(v -> v != null && v.toLowerCase(Locale.ROOT).contains(needle)))
                .filter(extra == null ? r -> true : extra)
                .collect(Collectors.toList());
    }

    /** The conditions a list request applies: its conditions param (a JSON list of Cond, sent as text) and those
     * stored with the scene named by sceneId; empty when neither is there. */
    JsonArray conditions(Call c) {
        JsonArray all = new JsonArray();
        JsonObject scene = c.str("sceneId") == null ? null : find("scenes", "id", c.str("sceneId"));
        for (JsonElement raw : new JsonElement[] {c.params.get("conditions"), scene == null ? null : scene.get("conditions")}) {
            if (raw != null && raw.isJsonPrimitive()) raw = JsonParser.parseString(raw.getAsString());
            if (raw != null && raw.isJsonArray()) all.addAll(raw.getAsJsonArray());
        }
        return all;
    }

    /** A ListPageData page (result, total, more, pageSize, pageNum) by page_num/pageNum/current and
     * page_size/pageSize/size; the first page is 1. */
    public static JsonObject page(List<JsonObject> rows, Call call) {
        int num = Math.max(1, call.integer(1, "page_num", "pageNum", "current"));
        int size = Math.max(1, call.integer(10, "page_size", "pageSize", "size"));
        int from = Math.min(rows.size(), (num - 1) * size);
        int to = Math.min(rows.size(), from + size);
        JsonObject page = new JsonObject();
        page.add("result", GSON.toJsonTree(rows.subList(from, to)));
        page.addProperty("total", String.valueOf(rows.size()));
        page.addProperty("more", to < rows.size());
        page.addProperty("pageSize", size);
        page.addProperty("pageNum", num);
        return page;
    }

    /** Paged list of a kind, filtered by tenant and keyword, newest id first. */
    public JsonObject list(String kind, Call call, String... keywordFields) {
        List<JsonObject> rows = new ArrayList<>(filter(kind, call, null, keywordFields));
        rows.sort(Comparator.comparing((JsonObject r) -> String.valueOf(text(r, "id")).length())
                .thenComparing(r -> String.valueOf(text(r, "id"))).reversed());
        return page(rows, call);
    }

    /** Stores the request's params as a new record of the kind (in the call's tenant); returns it. */
    public synchronized JsonObject add(String kind, Call call) {
        JsonObject record = call.params.deepCopy();
        record.remove("token");
        record.addProperty("id", newId());
        if (call.tenant() != null) record.addProperty("tenantId", call.tenant());
        records(kind).add(record);
        return record;
    }

    /** Changes the record named by the id param with the request's other params; returns it. */
    public synchronized JsonObject edit(String kind, Call call) {
        JsonObject record = detail(kind, call);
        call.params.entrySet().stream().filter(e -> !e.getKey().equals("id") && !e.getKey().equals("token"))
                .forEach(e -> record.add(e.getKey(), e.getValue()));
        return record;
    }

    /** Removes the records named by the id/ids param or the path tail; returns how many went. */
    public synchronized int delete(String kind, Call call) {
        List<String> ids = call.strings("ids");
        ids.addAll(call.strings("id"));
        if (call.tail != null) ids.add(call.tail);
        String tenant = call.tenant();
        int before = records(kind).size();
        records(kind).removeIf(r -> ids.contains(text(r, "id"))
                && (tenant == null || !r.has("tenantId") || tenant.equals(text(r, "tenantId"))));
        int gone = before - records(kind).size();
        if (gone == 0) throw new Fail(1, "记录不存在");
        return gone;
    }

    /** The stored record named by the id param or the path tail. */
    public synchronized JsonObject detail(String kind, Call call) {
        String id = call.tail != null ? call.tail : call.need("id");
        String tenant = call.tenant();
        JsonObject record = find(kind, "id", id);
        if (record == null || (tenant != null && record.has("tenantId") && !tenant.equals(text(record, "tenantId")))) {
            throw new Fail(1, "记录不存在");
        }
        return record;
    }

    /** Registers list/add/edit/delete/detail endpoints of one kind (a null path is left out); where add,
     * edit and delete share one path they are told apart by POST, PUT and DELETE. */
    public void crud(String kind, String listPath, String addPath, String editPath, String deletePath,
                     String detailPath, String... keywordFields) {
        boolean shared = addPath != null && (addPath.equals(editPath) || addPath.equals(deletePath))
                || editPath != null && editPath.equals(deletePath);
        if (listPath != null) route(listPath, c -> list(kind, c, keywordFields));
        if (addPath != null) route(shared ? "POST" : "*", addPath, c -> add(kind, c));
        if (editPath != null) route(shared ? "PUT" : "*", editPath, c -> edit(kind, c));
        if (deletePath != null) route(shared ? "DELETE" : "*", deletePath, c -> delete(kind, c));
        if (detailPath != null) route(detailPath, c -> detail(kind, c));
    }
}
