// Part of the stand-in server (the app's real servers cannot be had): answers from the records the app asked
// for. A table, data/<path>@<param>.json, is an envelope whose data maps each value of <param> to the data of
// the answer for that value; a row may itself be a table of another parameter, {"@<param2>":{<value>:<data>}};
// a value the table does not hold is answered with empty data ([] in a table of lists, else null). The lists written in a data file (its data, or the lists directly in its data) keep only
// the records that the request's "text", "timestamp", "ids", "competition_ids", "category" and "tab" select: a keyword, held
// by one of a record's strings other than links (in any case), a day (its local midnight in seconds, 0 for today), the
// one the record's match_time is on, ids (joined by commas), one of which is the record's id, competition ids, one of
// which is the record's competition_id, a sport (0: all), the record's category (if it holds one), and a match list's tab
// (1 in play, 2 not started, 3 finished; others: all), the one of the record's status_id (if it holds one), read as the app
// reads a football (category 1) or basketball match's status; a record with
// matches (a scheme) also by the scheme filter's "confidence_str", "sales_type" and "competition_id" (each joined by
// commas, "" or 0: all), one of which the record or one of its matches holds as its confidence, sales_type and
// competition_id (if it holds one). A later page (page > 1) that no data file <path>@page=<n>.json holds answers its
// lists empty; the records that list placeholders add (StubServer.expand) are selected the same way.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Records {

    /** The scheme filter's parameters and the field of a record, or of one of its matches, that holds their values (0: all). */
    private static final String[][] FILTERS = {{"confidence_str", "confidence"}, {"sales_type", "sales_type"}, {"competition_id", "competition_id"}};

    /**
     * The status ids of a match in play and of one not started, a football match's (category 1) and any other's (basketball),
     * as the app reads them (MatchDetailBeanKt's isPlaying and isNotStart); any other status is finished.
     */
    private static final List<String> FOOTBALL_PLAYING = Arrays.asList("2", "3", "4", "5", "7"), FOOTBALL_NOT_STARTED = Arrays.asList("1", "9"),
            BASKETBALL_PLAYING = Arrays.asList("2", "3", "4", "5", "6", "7", "8", "9"), BASKETBALL_NOT_STARTED = Arrays.asList("1", "13");

    private Records() {
    }

    /**
     * The table's envelope with the data of one value (and of the request's params for a row that is a table of
     * another parameter); null when the table does not hold it and orEmpty is false.
     */
    static String row(String table, String value, Map<String, String> params, boolean orEmpty) {
        if (table == null) return null;
        JsonObject envelope = JsonParser.parseString(table).getAsJsonObject();
        JsonObject rows = envelope.getAsJsonObject("data");
        JsonElement row = rows.get(value);
        while (row != null && row.isJsonObject() && row.getAsJsonObject().size() == 1
                && row.getAsJsonObject().keySet().iterator().next().startsWith("@")) {
            String param = row.getAsJsonObject().keySet().iterator().next();
            rows = row.getAsJsonObject().getAsJsonObject(param);
            String inner = params.get(param.substring(1));
            row = inner == null ? null : rows.get(inner);
        }
        if (row == null) {
            if (!orEmpty) return null;
            boolean lists = rows.entrySet().stream().anyMatch(e -> e.getValue().isJsonArray());
            row = lists ? new JsonArray() : JsonNull.INSTANCE;
        }
        envelope.add("data", row);
        return StubServer.GSON.toJson(envelope);
    }

    /**
     * The answer of a data file with its lists narrowed by the request's text, timestamp, ids, competition ids, category,
     * match list tab and scheme filters; with none of its records when it is a later page that no data file holds (past).
     */
    static String select(String answer, Map<String, String> params, boolean past) {
        String text = params.get("text");
        String day = params.get("timestamp");
        List<String> ids = params.containsKey("ids") ? Arrays.asList(params.get("ids").split(",")) : null;
        List<String> competitions = params.containsKey("competition_ids") ? Arrays.asList(params.get("competition_ids").split(",")) : null;
        String category = "0".equals(params.get("category")) || "".equals(params.get("category")) ? null : params.get("category");
        String tab = Arrays.asList("1", "2", "3").contains(params.get("tab")) ? params.get("tab") : null;
        Map<String, List<String>> filters = new HashMap<>();
        for (String[] filter : FILTERS) {
            String value = params.get(filter[0]);
            if (value != null && !value.isEmpty() && !value.equals("0")) filters.put(filter[1], Arrays.asList(value.split(",")));
        }
        JsonElement parsed = text == null && day == null && ids == null && competitions == null && category == null && tab == null && filters.isEmpty() && !past ? null : JsonParser.parseString(answer);
        if (parsed == null || !parsed.isJsonObject()) return answer;
        JsonObject envelope = parsed.getAsJsonObject();
        JsonElement data = envelope.get("data");
        String needle = text == null ? null : text.toLowerCase(Locale.ROOT);
        long start = -1;
        if (day != null) {
            start = (long) Double.parseDouble(day);
            if (start == 0) start = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        }
        if (data != null && data.isJsonArray()) {
            envelope.add("data", past ? new JsonArray() : keep(data.getAsJsonArray(), needle, start, ids, competitions, category, tab, filters));
        } else if (data != null && data.isJsonObject()) {
            JsonObject object = data.getAsJsonObject();
            for (String key : new ArrayList<>(object.keySet())) {
                if (object.get(key).isJsonArray()) object.add(key, past ? new JsonArray() : keep(object.getAsJsonArray(key), needle, start, ids, competitions, category, tab, filters));
            }
            if (!past && object.has("total") && object.has("list")) object.addProperty("total", object.getAsJsonArray("list").size());
        }
        return StubServer.GSON.toJson(envelope);
    }

    private static JsonArray keep(JsonArray list, String needle, long start, List<String> ids, List<String> competitions, String category, String tab, Map<String, List<String>> filters) {
        JsonArray out = new JsonArray();
        for (JsonElement record : list) {
            if (!record.isJsonObject()) {
                out.add(record);
                continue;
            }
            if (needle != null && !holds(record, needle)) continue;
            JsonElement time = record.getAsJsonObject().get("match_time");
            if (start >= 0 && time != null && time.isJsonPrimitive() && !onDay(time.getAsString(), start)) continue;
            JsonElement id = record.getAsJsonObject().get("id");
            if (ids != null && id != null && id.isJsonPrimitive() && !ids.contains(id.getAsString())) continue;
            JsonElement competition = record.getAsJsonObject().get("competition_id");
            if (competitions != null && competition != null && competition.isJsonPrimitive() && !competitions.contains(competition.getAsString())) continue;
            JsonElement sport = record.getAsJsonObject().get("category");
            if (category != null && sport != null && sport.isJsonPrimitive() && !category.equals(sport.getAsString())) continue;
            JsonElement status = record.getAsJsonObject().get("status_id");
            if (tab != null && status != null && status.isJsonPrimitive() && !tab.equals(stage(sport, status.getAsString()))) continue;
            if (!passes(record.getAsJsonObject(), filters)) continue;
            out.add(record);
        }
        return out;
    }

    /**
     * Whether a record with matches holds, itself or in one of its matches, one of the values of each filter's field
     * (or holds no such field).
     */
    private static boolean passes(JsonObject record, Map<String, List<String>> filters) {
        if (!record.has("matches") || !record.get("matches").isJsonArray()) return true;
        List<JsonElement> holders = new ArrayList<>();
        holders.add(record);
        record.getAsJsonArray("matches").forEach(holders::add);
        for (Map.Entry<String, List<String>> filter : filters.entrySet()) {
            boolean held = false, chosen = false;
            for (JsonElement holder : holders) {
                JsonElement value = holder.isJsonObject() ? holder.getAsJsonObject().get(filter.getKey()) : null;
                if (value == null || !value.isJsonPrimitive()) continue;
                held = true;
                if (filter.getValue().contains(value.getAsString())) chosen = true;
            }
            if (held && !chosen) return false;
        }
        return true;
    }

    /** The match list's tab of a match's status: 1 in play, 2 not started, 3 finished. */
    private static String stage(JsonElement sport, String status) {
        boolean football = sport != null && sport.isJsonPrimitive() && "1".equals(sport.getAsString());
        if ((football ? FOOTBALL_PLAYING : BASKETBALL_PLAYING).contains(status)) return "1";
        return (football ? FOOTBALL_NOT_STARTED : BASKETBALL_NOT_STARTED).contains(status) ? "2" : "3";
    }

    private static boolean onDay(String time, long start) {
        try {
            long seconds = StubServer.seconds(time);
            return seconds >= start && seconds < start + 86400;
        } catch (NumberFormatException e) {
            return true; // a time written otherwise is no match time
        }
    }

    private static boolean holds(JsonElement element, String needle) {
        if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : element.getAsJsonObject().entrySet()) {
                if (holds(e.getValue(), needle)) return true;
            }
        } else if (element.isJsonArray()) {
            for (JsonElement e : element.getAsJsonArray()) {
                if (holds(e, needle)) return true;
            }
        } else if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            String text = element.getAsString();
            // links (pictures, pages) are no words of the record
            return !text.startsWith("${server}") && !text.startsWith("http") && text.toLowerCase(Locale.ROOT).contains(needle);
        }
        return false;
    }
}
