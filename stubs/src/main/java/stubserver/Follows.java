// Part of the stand-in server (the app's real servers cannot be had): follows. A POST to <kind>/subscribe
// follows, and one to <kind>/unsubscribe (or to <kind>/subscribe with "type":2) unfollows, the thing its body
// names by an "<x>_id" field: /api/v1/football/match/subscribe {"match_id":9001} follows
// /api/v1/football/match/9001. In a data file, "$followed:<kind>/<id>" is true while the app follows that
// thing, and "$followed-list:<kind>" is the list of the records of that kind the app follows (each the object
// holding its "$followed:<kind>/<id>", as the server last answered it), in the order they were followed.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class Follows {

    static final String FOLLOWED = "$followed:";
    static final String FOLLOWED_LIST = "$followed-list:";

    private final Set<String> followed = Collections.synchronizedSet(new LinkedHashSet<>());
    /** "<kind>/<id>" -> the record that holds "$followed:<kind>/<id>", with its placeholders */
    private final Map<String, JsonObject> records = new ConcurrentHashMap<>();

    void reset() {
        followed.clear();
        records.clear();
    }

    /** Follows or unfollows when the POST is a subscribe or unsubscribe. */
    void post(String path, JsonElement body) {
        int slash = path.lastIndexOf('/');
        String action = path.substring(slash + 1);
        if (!(action.equals("subscribe") || action.equals("unsubscribe")) || !body.isJsonObject()) return;
        JsonObject o = body.getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (!e.getKey().endsWith("_id") || !e.getValue().isJsonPrimitive()) continue;
            JsonElement id = e.getValue();
            String key = path.substring(0, slash) + "/" + (id.getAsJsonPrimitive().isNumber() ? String.valueOf(id.getAsLong()) : id.getAsString());
            boolean unfollow = action.equals("unsubscribe") || (o.has("type") && o.get("type").getAsInt() == 2);
            synchronized (followed) {
                followed.remove(key);
                if (!unfollow) followed.add(key);
            }
            return;
        }
    }

    /** The value of "$followed:<key>" held by record, which is noted as the record of that key. */
    boolean followed(String key, JsonObject record) {
        records.put(key, record);
        return followed.contains(key);
    }

    /** The followed records of a kind, with their placeholders. */
    JsonArray list(String kind) {
        JsonArray out = new JsonArray();
        for (String key : snapshot()) {
            if (key.startsWith(kind + "/") && key.indexOf('/', kind.length() + 1) < 0 && records.containsKey(key)) {
                out.add(records.get(key).deepCopy());
            }
        }
        return out;
    }

    private ArrayList<String> snapshot() {
        synchronized (followed) {
            return new ArrayList<>(followed);
        }
    }
}
