// Part of the stand-in server (the app's real servers cannot be had): follows and claims. A POST to
// <kind>/subscribe follows, and one to <kind>/unsubscribe (or to <kind>/subscribe with "type":2) unfollows, the
// thing its body names by an "<x>_id" field: /api/v1/football/match/subscribe {"match_id":9001} follows
// /api/v1/football/match/9001. In a data file, "$followed:<kind>/<id>" is true while the app follows that
// thing, "$followed-list:<kind>" is the list of the records of that kind the app follows (each the object
// holding its "$followed:<kind>/<id>", as the server last answered it), in the order they were followed, and
// "$followed-count:<kind>" how many things of that kind the app follows; "$followed-in:<path>" is the records of
// the list of the data file <path>.json (its data, or its data's "list") but those holding a "$followed:" that the
// app does not follow, and those holding none only when no other is kept (info/video/follow.json's {"id":0}, no
// video), and "$followed-in:<path>+<n>" those past the first n of them (written as an element of a list, they are
// added there; as a field's value, it is the first of them). A POST to <kind>/apply or <kind>/batch-apply claims
// each thing of an "<x>_ids" list in its body, else the one of an "<x>_id" field (/api/v1/coupons/apply
// {"promotion_id":61} claims /api/v1/coupons/61);
// "$claimed:<kind>/<id>" is 1 once the app claimed it, else 0, and the record holding it then has the claim's time
// (seconds) as its "received_at".
// "$claimed-list:<kind>" is the list of the things of that kind the app claimed, each the record that holds its
// "$claimed:<kind>/<id>" and a "received_at" (the claimed thing's own record), as the server last answered it. A
// record whose "received_at" is "$claimed:<kind>/<id>" is a thing to claim (a coupon centre's coupon): the list it
// is written in leaves it out once the app claimed it.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class Follows {

    static final String FOLLOWED = "$followed:";
    static final String FOLLOWED_LIST = "$followed-list:";
    static final String FOLLOWED_COUNT = "$followed-count:";
    static final String FOLLOWED_IN = "$followed-in:";
    static final String CLAIMED = "$claimed:";
    static final String CLAIMED_LIST = "$claimed-list:";

    private final Set<String> followed = Collections.synchronizedSet(new LinkedHashSet<>());
    /** "<kind>/<id>" -> the record that holds "$followed:<kind>/<id>", with its placeholders */
    private final Map<String, JsonObject> records = new ConcurrentHashMap<>();
    /** "<kind>/<id>" -> when the app claimed it (seconds) */
    private final Map<String, Long> claims = new ConcurrentHashMap<>();

    void reset() {
        followed.clear();
        records.clear();
        claims.clear();
    }

    /** Follows or unfollows when the POST is a subscribe or unsubscribe, claims when it is an apply or batch-apply. */
    void post(String path, JsonElement body) {
        int slash = path.lastIndexOf('/');
        String action = path.substring(slash + 1);
        if ((action.equals("apply") || action.equals("batch-apply")) && body.isJsonObject()) {
            claim(path.substring(0, slash), body.getAsJsonObject());
            return;
        }
        if (!(action.equals("subscribe") || action.equals("unsubscribe")) || !body.isJsonObject()) return;
        JsonObject o = body.getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (!e.getKey().endsWith("_id") || !e.getValue().isJsonPrimitive()) continue;
            String key = path.substring(0, slash) + "/" + id(e.getValue());
            boolean unfollow = action.equals("unsubscribe") || (o.has("type") && o.get("type").getAsInt() == 2);
            synchronized (followed) {
                followed.remove(key);
                if (!unfollow) followed.add(key);
            }
            return;
        }
    }

    private void claim(String kind, JsonObject body) {
        long now = System.currentTimeMillis() / 1000;
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (e.getKey().endsWith("_ids") && e.getValue().isJsonArray()) {
                for (JsonElement id : e.getValue().getAsJsonArray()) claims.putIfAbsent(kind + "/" + id(id), now);
                return;
            }
        }
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (e.getKey().endsWith("_id") && e.getValue().isJsonPrimitive()) {
                claims.putIfAbsent(kind + "/" + id(e.getValue()), now);
                return;
            }
        }
    }

    private static String id(JsonElement id) {
        return id.getAsJsonPrimitive().isNumber() ? String.valueOf(id.getAsLong()) : id.getAsString();
    }

    /** When the app claimed the thing of "$claimed:<key>" (seconds), or null; a record with a received_at is its record. */
    Long claimed(String key, JsonObject record) {
        if (record.has("received_at")) records.put(key, record);
        return claims.get(key);
    }

    /** Whether record is a thing to claim (its received_at "$claimed:<kind>/<id>") that the app claimed. */
    boolean claimedOffer(JsonElement record) {
        JsonElement at = record.isJsonObject() ? record.getAsJsonObject().get("received_at") : null;
        return at != null && at.isJsonPrimitive() && at.getAsString().startsWith(CLAIMED) && claims.containsKey(at.getAsString().substring(CLAIMED.length()));
    }

    /** How many things of a kind the app follows. */
    int count(String kind) {
        int n = 0;
        for (String key : snapshot()) {
            if (ofKind(key, kind)) n++;
        }
        return n;
    }

    /** The value of "$followed:<key>" held by record, which is noted as the record of that key. */
    boolean followed(String key, JsonObject record) {
        records.put(key, record);
        return followed.contains(key);
    }

    /** The followed records of a kind, with their placeholders. */
    JsonArray list(String kind) {
        return list(kind, snapshot());
    }

    /**
     * The records of a list but those holding a "$followed:<kind>/<id>" the app does not follow; those holding none
     * only when no other is kept.
     */
    JsonArray in(JsonArray list) {
        JsonArray out = new JsonArray();
        JsonArray plain = new JsonArray();
        for (JsonElement record : list) {
            if (!record.toString().contains(FOLLOWED)) plain.add(record.deepCopy());
            else if (followedAll(record)) out.add(record.deepCopy());
        }
        return out.size() == 0 ? plain : out;
    }

    private boolean followedAll(JsonElement element) {
        if (element.isJsonObject()) return element.getAsJsonObject().entrySet().stream().allMatch(e -> followedAll(e.getValue()));
        if (element.isJsonArray()) {
            for (JsonElement e : element.getAsJsonArray()) if (!followedAll(e)) return false;
            return true;
        }
        String text = element.isJsonPrimitive() ? element.getAsString() : "";
        return !text.startsWith(FOLLOWED) || followed.contains(text.substring(FOLLOWED.length()));
    }

    /** The claimed records of a kind, with their placeholders, in the order they were claimed. */
    JsonArray claimedList(String kind) {
        ArrayList<String> keys = new ArrayList<>(claims.keySet());
        keys.sort(Comparator.comparing(claims::get));
        return list(kind, keys);
    }

    private JsonArray list(String kind, ArrayList<String> keys) {
        JsonArray out = new JsonArray();
        for (String key : keys) {
            if (ofKind(key, kind) && records.containsKey(key)) {
                out.add(records.get(key).deepCopy());
            }
        }
        return out;
    }

    /** Whether "<kind>/<id>" is a thing of that kind (not of a kind below it). */
    private static boolean ofKind(String key, String kind) {
        return key.startsWith(kind + "/") && key.indexOf('/', kind.length() + 1) < 0;
    }

    private ArrayList<String> snapshot() {
        synchronized (followed) {
            return new ArrayList<>(followed);
        }
    }
}
