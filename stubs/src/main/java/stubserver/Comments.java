// Part of the stand-in server (the app's real servers cannot be had): comments on news, videos and (world cup)
// players. POST /api/v1/comment stores a comment on object_id, or a reply when comment_id names a comment
// (a reply to a reply goes under the same top comment, "reply to <name>"), written by the member of
// data/api/v1/member.json, and answers it with the object's comment count; GET /api/v1/comment/list answers
// the object's top comments with their replies (parent_id 0) or one comment and its replies (parent_id > 0):
// the data file's comments first, then the stored ones, newest first unless asc=1, a page of size at a time.
// POST /api/v1/support with object_type 2 or 3 likes or unlikes a comment; with another object_type (1: an
// article or video) it likes or unlikes that object: in a data file, "$liked:<object_type>/<object_id>" is true
// while the app likes it, else false, and the record holding it then counts one more "support". The world-cup paths
// (/api/v1/activity/world-cup/comment[/list]) keep their own comments.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

final class Comments {

    private static final String COMMENT = "/api/v1/comment";
    private static final String WORLD_CUP_COMMENT = "/api/v1/activity/world-cup/comment";
    static final String SUPPORT = "/api/v1/support";
    static final String LIKED = "$liked:";

    private final List<JsonObject> posted = new CopyOnWriteArrayList<>();
    /** comment id -> liked by the member (true/false), for the comments liked or unliked here */
    private final Map<Long, Boolean> likes = new ConcurrentHashMap<>();
    /** "<object_type>/<object_id>" -> liked by the member, for the other objects liked or unliked here */
    private final Map<String, Boolean> objectLikes = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong(90000);

    void reset() {
        posted.clear();
        likes.clear();
        objectLikes.clear();
    }

    /** The value of "$liked:<object_type>/<object_id>". */
    boolean liked(String key) {
        return Boolean.TRUE.equals(objectLikes.get(key));
    }

    /** The path of the data file whose "results" are the given comments of a comment path, or null for other paths. */
    static String seedPath(String path) {
        if (path.equals(COMMENT) || path.equals(COMMENT + "/list")) return COMMENT + "/list";
        if (path.equals(WORLD_CUP_COMMENT) || path.equals(WORLD_CUP_COMMENT + "/list")) return WORLD_CUP_COMMENT + "/list";
        return null;
    }

    /** The answer (an envelope) to a comment request, or null when another part of the server answers it. */
    String answer(String method, String path, Map<String, String> params, JsonElement body, String seedFile, String memberAnswer) {
        boolean worldCup = path.startsWith(WORLD_CUP_COMMENT);
        if (path.equals(SUPPORT)) {
            if (!"GET".equals(method) && body.isJsonObject()) like(body.getAsJsonObject());
            return null;
        }
        List<JsonObject> all = all(seedFile, worldCup);
        if (!"GET".equals(method) && !path.endsWith("/list")) {
            return post(body.isJsonObject() ? body.getAsJsonObject() : new JsonObject(), all, memberAnswer, worldCup);
        }
        long objectId = number(params.get("object_id"));
        long parentId = number(params.get("parent_id"));
        boolean asc = "1".equals(params.get("asc"));
        int page = (int) Math.max(1, number(params.get("page")));
        int size = (int) Math.max(1, params.containsKey("size") ? number(params.get("size")) : 20);
        List<JsonObject> list = new ArrayList<>();
        JsonObject parent = null;
        for (JsonObject c : all) {
            if (parentId == 0 && number(c, "object_id") == objectId && number(c, "parent_id") == 0) list.add(c);
            if (parentId != 0 && number(c, "parent_id") == parentId) list.add(c);
            if (parentId != 0 && number(c, "id") == parentId) parent = c;
        }
        Comparator<JsonObject> byTime = Comparator.comparingLong(c -> number(c, "comment_time"));
        list.sort(asc ? byTime : byTime.reversed());
        JsonArray results = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(list.size(), page * size); i++) {
            results.add(withReplies(list.get(i), all, parentId == 0));
        }
        JsonObject data = new JsonObject();
        data.addProperty("comments_count", String.valueOf(count(all, objectId)));
        data.add("parent", parent == null ? null : withReplies(parent, all, false));
        data.add("results", results);
        data.addProperty("total", list.size());
        return StubServer.envelope(0, "success", data);
    }

    private String post(JsonObject body, List<JsonObject> all, String memberAnswer, boolean worldCup) {
        JsonObject member = StubServer.data(memberAnswer);
        if (member == null) member = new JsonObject();
        long objectId = number(body, "object_id");
        long replyTo = number(body, "comment_id");
        JsonObject c = new JsonObject();
        c.addProperty("id", ids.incrementAndGet());
        c.addProperty("object_id", objectId);
        c.addProperty("parent_id", 0);
        for (JsonObject target : all) {
            if (replyTo != 0 && number(target, "id") == replyTo) {
                long top = number(target, "parent_id");
                c.addProperty("parent_id", top == 0 ? replyTo : top);
                if (top != 0) {
                    c.addProperty("is_reply_child", 1);
                    c.addProperty("reply_to_comment", replyTo);
                    c.add("reply_to_user", target.get("user_id"));
                    c.add("reply_to_user_name", target.get("user_name"));
                }
            }
        }
        c.add("words", body.get("words"));
        c.add("user_id", member.get("id"));
        c.add("user_name", member.get("nickname"));
        c.add("user_pic", member.get("avatar"));
        long now = System.currentTimeMillis() / 1000;
        c.addProperty("comment_time", now);
        c.addProperty("created_at", now);
        c.addProperty("support", 0);
        c.addProperty("is_support", false);
        c.addProperty("world_cup", worldCup);
        posted.add(c);
        all.add(c);
        JsonObject data = new JsonObject();
        data.add("comment", withLike(c));
        data.addProperty("comments_count", count(all, objectId));
        return StubServer.envelope(0, "success", data);
    }

    private void like(JsonObject body) {
        long type = number(body, "object_type");
        boolean liked = body.has("is_support") && body.get("is_support").getAsBoolean();
        if (type != 2 && type != 3) {
            objectLikes.put(type + "/" + number(body, "object_id"), liked);
            return;
        }
        likes.put(number(body, "object_id"), liked);
    }

    /** The data file's comments and the posted ones of the same kind (world cup or not). */
    private List<JsonObject> all(String seedFile, boolean worldCup) {
        List<JsonObject> all = new ArrayList<>();
        JsonObject data = StubServer.data(seedFile);
        if (data != null && data.has("results")) {
            for (JsonElement e : data.getAsJsonArray("results")) all.add(e.getAsJsonObject());
        }
        for (JsonObject c : posted) if (c.get("world_cup").getAsBoolean() == worldCup) all.add(c);
        return all;
    }

    private JsonObject withReplies(JsonObject comment, List<JsonObject> all, boolean withChildren) {
        JsonObject out = withLike(comment);
        if (!withChildren) return out;
        JsonArray children = new JsonArray();
        for (JsonObject c : all) if (number(c, "parent_id") == number(comment, "id")) children.add(withLike(c));
        out.add("show_child_comments", children);
        return out;
    }

    /** A copy with the member's like applied: support counts one more for a comment liked here. */
    private JsonObject withLike(JsonObject comment) {
        JsonObject out = comment.deepCopy();
        Boolean liked = likes.get(number(comment, "id"));
        if (liked != null) {
            boolean was = comment.has("is_support") && comment.get("is_support").getAsBoolean();
            out.addProperty("is_support", liked);
            out.addProperty("support", number(comment, "support") + (liked == was ? 0 : liked ? 1 : -1));
        }
        return out;
    }

    private static int count(List<JsonObject> all, long objectId) {
        int n = 0;
        for (JsonObject c : all) if (number(c, "object_id") == objectId) n++;
        return n;
    }

    private static long number(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? number(o.get(key).getAsString()) : 0;
    }

    private static long number(String s) {
        try {
            return s == null ? 0 : (long) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
