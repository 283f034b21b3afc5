// Stand-in server of the app's API (the app's real servers cannot be had): answers on loopback from data
// files (stubserver/data/<path>.json on the class path), stores what the app POSTs, speaks the request
// encryption of the app's DataEncryptInterceptor (X25519 key at /key, AES/ECB/PKCS5 with the shared key),
// carries the score websocket at /ws and answers SNTP on the same port number (UDP). The README's section
// "The stand-in server" says how to add data files and push websocket messages.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class StubServer {

    /** The system property that points the app's ConfigCenter at a server (see ConfigCenter.LOCAL_SERVER_PROPERTY). */
    public static final String SERVER_PROPERTY = "garnenia.server";

    private static final String DATA_ROOT = "stubserver/data";
    /** The match notes the app saves: each match record has the last one posted for it as its user_note. */
    private static final String NOTE_PATH = "/api/v1/match/save-note";
    /** The new-user gift notice (type 2) is answered once after each login (a POST to one of LOGIN_PATHS), then with no data. */
    private static final String FEEDBACK_PATH = "/api/v1/activity-feedback";
    private static final Set<String> LOGIN_PATHS = Set.of("/api/v1/auth/login", "/api/v1/auth/one-key-login", "/api/v1/auth/third-login", "/api/v1/auth/binding-phone");
    static final Gson GSON = new com.google.gson.GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final MockWebServer http = new MockWebServer();
    private final Crypto crypto = new Crypto();
    private final Sockets sockets = new Sockets();
    private final Map<String, List<JsonElement>> stored = new ConcurrentHashMap<>();
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final Map<String, RecordedRequest> lastRequests = new ConcurrentHashMap<>();
    private final Purchases purchases = new Purchases();
    private final Comments comments = new Comments();
    private final Follows follows = new Follows();
    private final AtomicBoolean feedbackGiven = new AtomicBoolean();

    private StubServer() {
    }

    /**
     * Starts a server on a loopback port (0: a free one) and points the app at it (system property garnenia.server).
     */
    public static StubServer start(int port) throws IOException {
        for (int attempt = 1; ; attempt++) {
            StubServer server = new StubServer();
            server.http.setDispatcher(server.new Routes());
            server.http.start(InetAddress.getByName("127.0.0.1"), port);
            try {
                new SntpResponder(server.http.getPort());
            } catch (IOException e) {
                // the UDP port of the same number is taken: with a free port asked for, try another one
                server.http.shutdown();
                if (port != 0 || attempt == 5) throw e;
                continue;
            }
            System.setProperty(SERVER_PROPERTY, server.url());
            return server;
        }
    }

    private static StubServer shared;

    /** One server for the whole JVM (started on first use): tests and the app run share it. */
    public static synchronized StubServer shared() throws IOException {
        if (shared == null) {
            shared = start(0);
        }
        System.setProperty(SERVER_PROPERTY, shared.url());
        return shared;
    }

    /** Drops the answers set with answer(), the stored POST bodies and what they did (purchases, comments, follows). */
    public void reset() {
        answers.clear();
        stored.clear();
        lastRequests.clear();
        purchases.reset();
        comments.reset();
        follows.reset();
        feedbackGiven.set(false);
    }

    /** Runs the server alone: prints its address and waits. Argument: the port (default: a free one). */
    public static void main(String[] args) throws Exception {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stand-in server: " + server.url() + " (set -D" + SERVER_PROPERTY + "=" + server.url() + " in the app's JVM)");
        Thread.currentThread().join();
    }

    public String url() {
        return "http://127.0.0.1:" + http.getPort();
    }

    public int port() {
        return http.getPort();
    }

    /** Answers GET/POST <path> with this envelope from now on (takes precedence over the data files). */
    public void answer(String path, String json) {
        answers.put(path, json);
    }

    /** The last request to <path> as it came over the wire (headers, encrypted body), or null. */
    public RecordedRequest lastRequest(String path) {
        return lastRequests.get(path);
    }

    /** The bodies (decrypted JSON) the app has POSTed to <path>, oldest first. */
    public List<JsonElement> stored(String path) {
        List<JsonElement> list = stored.get(path);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /**
     * Pushes {"code":0,"action":<action>,"data":<data>} to every websocket that subscribed to actionKey
     * ("fb_list", or "fb_realtime@<matchId>" for the actions with a parameter). Returns how many got it.
     */
    public int push(String actionKey, String dataJson) {
        return sockets.push(actionKey, dataJson);
    }

    private final class Routes extends Dispatcher {
        @Override
        public MockResponse dispatch(RecordedRequest request) {
            try {
                return route(request);
            } catch (RuntimeException e) {
                System.err.println("stand-in server: " + request.getRequestLine() + ": " + e);
                return json(500, envelope(500, "stand-in server: " + e, JsonNull.INSTANCE));
            }
        }

        private MockResponse route(RecordedRequest request) {
            HttpUrl url = request.getRequestUrl();
            String path = url.encodedPath();
            if ("/key".equals(path)) {
                return json(200, crypto.keyEnvelope());
            }
            if ("/ws".equals(path)) {
                return new MockResponse().withWebSocketUpgrade(sockets.newListener());
            }
            if ("/_stub/push".equals(path)) {
                JsonObject body = JsonParser.parseString(request.getBody().clone().readUtf8()).getAsJsonObject();
                int count = push(body.get("action").getAsString(), body.get("data").toString());
                return json(200, "{\"code\":0,\"msg\":\"pushed\",\"data\":" + count + "}");
            }
            lastRequests.put(path, request);
            String kid = request.getHeader("x-kid");
            byte[] key = null;
            String query = url.encodedQuery();
            String bodyText = request.getBody().clone().readUtf8();
            try {
                if (kid != null && request.getHeader("x-key") != null) {
                    key = crypto.sharedKey(request.getHeader("x-key"));
                    if (!crypto.checkSign(kid, request.getHeader("x-key"), request.getHeader("x-timestamp"), key, request.getHeader("x-sign"))) {
                        return json(400, envelope(400, "bad x-sign", JsonNull.INSTANCE));
                    }
                    if ("GET".equals(request.getMethod())) {
                        String p = url.queryParameter("p");
                        query = p == null ? null : crypto.decrypt(key, p);
                    } else if (!bodyText.isEmpty()) {
                        bodyText = crypto.decrypt(key, bodyText);
                    }
                }
            } catch (Exception e) {
                return json(400, envelope(400, "undecryptable request: " + e, JsonNull.INSTANCE));
            }
            Map<String, String> params = parseQuery(query);
            JsonElement body = bodyText.isEmpty() ? JsonNull.INSTANCE : parseOrText(bodyText);
            if (body.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : body.getAsJsonObject().entrySet()) {
                    if (e.getValue().isJsonPrimitive()) params.putIfAbsent(e.getKey(), e.getValue().getAsString());
                    // a list of ids (competition_ids) as the query writes it: joined by commas
                    if (e.getValue().isJsonArray() && e.getValue().getAsJsonArray().size() > 0 && e.getValue().getAsJsonArray().get(0).isJsonPrimitive()) {
                        List<String> values = new ArrayList<>();
                        e.getValue().getAsJsonArray().forEach(v -> values.add(v.getAsString()));
                        params.putIfAbsent(e.getKey(), String.join(",", values));
                    }
                }
            }
            if (!"GET".equals(request.getMethod())) {
                stored.computeIfAbsent(path, p -> new ArrayList<>()).add(body);
                follows.post(path, body);
                if (LOGIN_PATHS.contains(path)) feedbackGiven.set(false);
            }
            byte[] file = path.matches(".*/[^/]+\\.[a-z0-9]+") ? readBytes(DATA_ROOT + path) : null;
            if (file != null) {
                return new MockResponse().setHeader("Content-Type", contentType(path)).setBody(new okio.Buffer().write(file));
            }
            String html = read(DATA_ROOT + path + ".html");
            if (html != null && key == null) {
                return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(html);
            }
            int status = 200;
            String answer = answers.get(path);
            String seed = Comments.seedPath(path);
            if (answer == null && (seed != null || Comments.SUPPORT.equals(path))) {
                answer = comments.answer(request.getMethod(), path, params, body,
                        seed == null ? null : read(DATA_ROOT + seed + ".json"), memberAnswer());
            }
            boolean fromFile = answer == null;
            // a later page that no data file holds answers no records
            String page = params.getOrDefault("page", "1");
            boolean past = page.matches("\\d+") && Integer.parseInt(page) > 1 && read(DATA_ROOT + path + "@page=" + page + ".json") == null;
            if (answer == null) {
                answer = dataFile(path, request.getMethod(), params);
                if (FEEDBACK_PATH.equals(path) && "2".equals(params.get("type")) && feedbackGiven.getAndSet(true)) answer = envelope(0, "success", JsonNull.INSTANCE);
            }
            if ((Purchases.PAY_PATH.equals(path) || Purchases.GIFTS_PATH.equals(path)) && !"GET".equals(request.getMethod()) && !answers.containsKey(path)) {
                answer = purchases.pay(body, memberAnswer(), read(DATA_ROOT + Purchases.PRICES_PATH),
                        expand(dataFile(Purchases.COUPONS_PATH, "GET", new HashMap<>())));
            } else if (Purchases.MEMBER_PATH.equals(path) && answer != null) {
                answer = purchases.member(answer, expand(dataFile(Purchases.COUPONS_PATH, "GET", new HashMap<>())));
            }
            if (answer == null) {
                if ("GET".equals(request.getMethod())) {
                    status = 404;
                    System.err.println("stand-in server: no data file for GET " + path);
                    answer = envelope(404, "no data file for " + path, JsonNull.INSTANCE);
                } else {
                    // the app's services read a POST's answer as a non-null value (mostly Any)
                    answer = envelope(0, "success", new JsonObject());
                }
            }
            answer = expand(answer);
            // a data file's records, with those that its list placeholders add, as the request selects them
            if (fromFile) answer = Records.select(answer, params, past);
            if (Purchases.COUPONS_PATH.equals(path)) answer = GSON.toJson(purchases.coupons(answer, params, read(DATA_ROOT + Purchases.PRICES_PATH)));
            if (key != null) {
                return new MockResponse().setResponseCode(status).setHeader("Content-Type", "text/plain; charset=utf-8")
                        .setBody(crypto.encrypt(key, answer));
            }
            return json(status, answer);
        }
    }

    /**
     * <path>.<method>.json, then <path>@<param>=<value>.json for the request's parameters, then the tables
     * <path>@<param>.json of its parameters (see Records), then <path>.json.
     */
    private String dataFile(String path, String method, Map<String, String> params) {
        String base = DATA_ROOT + path;
        String text = readPaidOr(base + "." + method.toLowerCase(), null, params);
        if (text != null) return text;
        Map<String, String> sorted = new TreeMap<>(params);
        for (Map.Entry<String, String> e : sorted.entrySet()) {
            text = readPaidOr(base + "@" + e.getKey() + "=" + e.getValue(), null, params);
            if (text != null) return text;
        }
        for (Map.Entry<String, String> e : sorted.entrySet()) {
            text = readPaidOr(base + "@" + e.getKey(), e.getValue(), params);
            if (text != null) return text;
        }
        return readPaidOr(base, null, params);
    }

    /**
     * <name>.json, or its sibling <name>.paid.json once the goods of its data was bought (see Purchases); for a
     * table (value not null), the row of that value of each.
     */
    private String readPaidOr(String name, String value, Map<String, String> params) {
        String normal = read(name + ".json");
        String paid = read(name + ".paid.json");
        if (value != null) {
            normal = Records.row(normal, value, params, true);
            paid = Records.row(paid, value, params, false);
        }
        return purchases.choose(normal, paid);
    }

    /** The member answer the purchase balance starts from: an answer() override, else the data file. */
    private String memberAnswer() {
        String member = answers.get(Purchases.MEMBER_PATH);
        return member != null ? member : dataFile(Purchases.MEMBER_PATH, "GET", new HashMap<>());
    }

    /**
     * Placeholders in a data file: "${server}" and "${ws}" inside strings become this server's http and ws addresses;
     * the whole-string values "$stored:<path>" and "$last:<path>" become the bodies POSTed to <path> (an array) or the
     * data of <path>.json with each body's fields laid over it in order (else null); "$now" becomes the time in
     * seconds, and "$now+<seconds>" or "$now-<seconds>" a time that far from it; "$followed:<kind>/<id>",
     * "$followed-list:<kind>", "$followed-count:<kind>" and "$followed-in:<path>[+<n>]" become a follow state, the
     * followed records, their count and the records of <path>.json's list that the follows keep (past the first n),
     * "$claimed:<kind>/<id>" and "$claimed-list:<kind>" a claim state and the claimed records (see Follows),
     * "$liked:<type>/<id>" a like state (see Comments); "$read:<kind>/<id>" is true once the app POSTed {"id":<id>} or
     * {"id":0} to <kind>/read, and "$unread-count:<path>" the number of records of the list of <path>.json whose
     * "read" is false. A list placeholder written as an element of a list adds its records in its place.
     */
    private String expand(String json) {
        return GSON.toJson(expand(JsonParser.parseString(addresses(json))));
    }

    /** The text with "${server}" and "${ws}" replaced by this server's addresses. */
    private String addresses(String json) {
        return json.replace("${server}", url()).replace("${ws}", "ws://127.0.0.1:" + port());
    }

    private JsonElement expand(JsonElement element) {
        if (element.isJsonObject()) {
            JsonObject out = new JsonObject();
            boolean liked = false;
            Long claimed = null;
            for (Map.Entry<String, JsonElement> e : element.getAsJsonObject().entrySet()) {
                JsonElement value = e.getValue();
                String text = value.isJsonPrimitive() ? value.getAsString() : "";
                if (text.startsWith(Follows.FOLLOWED_IN)) {
                    // as a field's value, the first of the records
                    JsonArray records = followedIn(text);
                    out.add(e.getKey(), records.size() == 0 ? JsonNull.INSTANCE : expand(records.get(0)));
                } else if (text.startsWith(Follows.FOLLOWED)) {
                    out.addProperty(e.getKey(), follows.followed(text.substring(Follows.FOLLOWED.length()), element.getAsJsonObject()));
                } else if (text.startsWith(Comments.LIKED)) {
                    liked = comments.liked(text.substring(Comments.LIKED.length()));
                    out.addProperty(e.getKey(), liked);
                } else if (text.startsWith(Follows.CLAIMED)) {
                    claimed = follows.claimed(text.substring(Follows.CLAIMED.length()), element.getAsJsonObject());
                    out.addProperty(e.getKey(), claimed == null ? 0 : 1);
                } else {
                    out.add(e.getKey(), expand(value));
                }
            }
            // a liked record counts the like, a claimed one has its claim's time
            if (liked && out.has("support")) out.addProperty("support", out.get("support").getAsLong() + 1);
            if (claimed != null && out.has("received_at")) out.addProperty("received_at", claimed);
            // a match record (a category and a match_id, or its id when that is 0) has the last note saved for it
            JsonElement id = out.has("match_id") && !"0".equals(out.get("match_id").toString()) ? out.get("match_id") : out.get("id");
            for (JsonElement note : stored(NOTE_PATH)) {
                JsonObject n = note.getAsJsonObject();
                if (out.has("category") && n.get("category").equals(out.get("category")) && n.get("match_id").equals(id)) {
                    JsonObject userNote = new JsonObject();
                    userNote.add("content", n.get("content"));
                    userNote.add("focus_team_id", n.get("focus_team_id"));
                    out.add("user_note", userNote);
                }
            }
            return out;
        }
        if (element.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement e : element.getAsJsonArray()) {
                JsonElement value = expand(e);
                // a thing to claim (its received_at "$claimed:<kind>/<id>") is listed where it is written until it is claimed
                if (follows.claimedOffer(e)) continue;
                // a placeholder of a list written as an element of a list adds its records there
                if (e.isJsonPrimitive() && value.isJsonArray()) out.addAll(value.getAsJsonArray()); else out.add(value);
            }
            return out;
        }
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            String value = element.getAsString();
            if (value.startsWith("$stored:")) {
                JsonArray out = new JsonArray();
                for (JsonElement e : stored(value.substring(8))) out.add(e);
                return out;
            }
            if (value.startsWith("$last:")) {
                // the data of <path>.json (the default record) with the fields of each body posted to <path> laid
                // over it: a POST changes the fields it sends and keeps the rest
                JsonObject record = data(read(DATA_ROOT + value.substring(6) + ".json"));
                for (JsonElement body : stored(value.substring(6))) {
                    if (record == null) record = new JsonObject();
                    for (Map.Entry<String, JsonElement> f : body.getAsJsonObject().entrySet()) record.add(f.getKey(), f.getValue());
                }
                return record != null ? record : JsonNull.INSTANCE;
            }
            if (value.startsWith("$read:")) {
                // true once the app POSTed to <kind>/read the id of "$read:<kind>/<id>", or id 0 (all)
                int slash = value.lastIndexOf('/');
                for (JsonElement body : stored(value.substring(6, slash) + "/read")) {
                    String id = body.getAsJsonObject().get("id").getAsString();
                    if (id.equals("0") || id.equals(value.substring(slash + 1))) return new JsonPrimitive(true);
                }
                return new JsonPrimitive(false);
            }
            if (value.startsWith("$unread-count:")) {
                // how many records of the list in the data of <path>.json (or in its data's "list") are not read
                JsonElement data = expand(JsonParser.parseString(dataFile(value.substring(14), "GET", new HashMap<>()))).getAsJsonObject().get("data");
                int unread = 0;
                for (JsonElement record : data.isJsonArray() ? data.getAsJsonArray() : data.getAsJsonObject().getAsJsonArray("list")) {
                    if (!record.getAsJsonObject().get("read").getAsBoolean()) unread++;
                }
                return new JsonPrimitive(unread);
            }
            if (value.startsWith(Follows.FOLLOWED_LIST)) {
                return expand(follows.list(value.substring(Follows.FOLLOWED_LIST.length())));
            }
            if (value.startsWith(Follows.FOLLOWED_IN)) {
                return expand(followedIn(value));
            }
            if (value.startsWith(Follows.CLAIMED_LIST)) {
                // each record alone: a list of them would leave them out as claimed things to claim
                JsonArray out = new JsonArray();
                for (JsonElement record : follows.claimedList(value.substring(Follows.CLAIMED_LIST.length()))) out.add(expand(record));
                return out;
            }
            if (value.startsWith(Follows.FOLLOWED_COUNT)) {
                return new JsonPrimitive(follows.count(value.substring(Follows.FOLLOWED_COUNT.length())));
            }
            if (value.matches("\\$now([+-]\\d+)?")) {
                return new JsonPrimitive(seconds(value));
            }
        }
        return element;
    }

    /**
     * The records of "$followed-in:<path>": those of the list of <path>.json that the follows keep (see Follows);
     * of "$followed-in:<path>+<n>", those past the first n of them.
     */
    private JsonArray followedIn(String placeholder) {
        String[] parts = placeholder.substring(Follows.FOLLOWED_IN.length()).split("\\+");
        String file = read(DATA_ROOT + parts[0] + ".json");
        JsonElement data = JsonParser.parseString(addresses(file)).getAsJsonObject().get("data");
        JsonArray records = follows.in(data.isJsonArray() ? data.getAsJsonArray() : data.getAsJsonObject().getAsJsonArray("list"));
        for (int skip = parts.length > 1 ? Integer.parseInt(parts[1]) : 0; skip > 0 && records.size() > 0; skip--) records.remove(0);
        return records;
    }

    /** A time in seconds written as a number or as "$now", "$now+<seconds>", "$now-<seconds>". */
    static long seconds(String value) {
        if (!value.startsWith("$now")) return (long) Double.parseDouble(value);
        long now = System.currentTimeMillis() / 1000;
        return value.length() == 4 ? now : now + Long.parseLong(value.substring(value.charAt(4) == '+' ? 5 : 4));
    }

    static String envelope(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.addProperty("message", msg);
        o.addProperty("time", System.currentTimeMillis() / 1000);
        o.add("data", data);
        return GSON.toJson(o);
    }

    /** The "data" object of an envelope, or null when it has none. */
    static JsonObject data(String envelope) {
        JsonElement e = envelope == null ? null : JsonParser.parseString(envelope);
        return e != null && e.isJsonObject() && e.getAsJsonObject().get("data") instanceof JsonObject
                ? e.getAsJsonObject().getAsJsonObject("data") : null;
    }

    private static MockResponse json(int status, String body) {
        return new MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json; charset=utf-8").setBody(body);
    }

    private static JsonElement parseOrText(String text) {
        try {
            return JsonParser.parseString(text);
        } catch (RuntimeException e) {
            return new JsonPrimitive(text);
        }
    }

    private static Map<String, String> parseQuery(String query) {
        Map<String, String> params = new HashMap<>();
        if (query == null || query.isEmpty()) return params;
        for (String pair : query.split("&")) {
            int i = pair.indexOf('=');
            String name = i < 0 ? pair : pair.substring(0, i);
            String value = i < 0 ? "" : pair.substring(i + 1);
            params.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    private static String read(String resource) {
        byte[] bytes = readBytes(resource);
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }

    private static byte[] readBytes(String resource) {
        URL url = StubServer.class.getClassLoader().getResource(resource);
        if (url == null) return null;
        try (InputStream in = url.openStream()) {
            return in.readAllBytes();
        } catch (IOException e) {
            return null;
        }
    }

    private static String contentType(String path) {
        if (path.endsWith(".png")) return "image/png";
        if (path.endsWith(".jpg") || path.endsWith(".jpeg")) return "image/jpeg";
        if (path.endsWith(".html")) return "text/html; charset=utf-8";
        if (path.endsWith(".json")) return "application/json; charset=utf-8";
        return "application/octet-stream";
    }
}
