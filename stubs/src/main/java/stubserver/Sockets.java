// Part of the stand-in server: the score websocket (lib_base WebSocketManager). A client sends
// {"id":..,"op":"SUBSCRIBE","params":["fb_realtime@123"]} or {"id":..,"op":"UNSUBSCRIBE"}; push() sends
// {"code":0,"action":"fb_realtime","data":..} to the sockets subscribed to that key.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * Keeps each open socket's subscriptions under "<message id>/<key>", so an UNSUBSCRIBE drops every
 * key of that id, and sends a pushed message only to sockets subscribed to the whole key.
 * Subscribe and unsubscribe messages get nothing sent back.
 */
final class Sockets {

    /** Each open socket with its subscriptions: subscription id -> action key. */
    private final Map<WebSocket, Map<String, String>> open = new ConcurrentHashMap<>();

    WebSocketListener newListener() {
        return new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                open.put(webSocket, new ConcurrentHashMap<>());
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                Map<String, String> subscriptions = open.get(webSocket);
                if (subscriptions == null) return;
                JsonObject message = JsonParser.parseString(text).getAsJsonObject();
                String id = message.has("id") ? message.get("id").getAsString() : "";
                String op = message.has("op") ? message.get("op").getAsString() : "";
                if ("SUBSCRIBE".equals(op) && message.has("params")) {
                    for (JsonElement key : message.getAsJsonArray("params")) {
                        subscriptions.put(id + "/" + key.getAsString(), key.getAsString());
                    }
                } else if ("UNSUBSCRIBE".equals(op)) {
                    subscriptions.keySet().removeIf(k -> k.startsWith(id + "/"));
                }
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                open.remove(webSocket);
                webSocket.close(1000, null);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                open.remove(webSocket);
            }
        };
    }

    int push(String actionKey, String dataJson) {
        int at = actionKey.indexOf('@');
        JsonObject message = new JsonObject();
        message.addProperty("code", 0);
        message.addProperty("action", at < 0 ? actionKey : actionKey.substring(0, at));
        message.add("data", JsonParser.parseString(dataJson));
        String text = message.toString();
        int count = 0;
        for (Map.Entry<WebSocket, Map<String, String>> e : open.entrySet()) {
            if (e.getValue().containsValue(actionKey) && e.getKey().send(text)) count++;
        }
        return count;
    }
}
