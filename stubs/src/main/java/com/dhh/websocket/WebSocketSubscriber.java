// Stand-in for RxWebSocket (com.dhh:websocket2, not served): the receiver of one websocket's events,
// overridden by the callers (onOpen, onMessage, onReconnect, onClose, onError); dispose() closes the
// socket and stops reconnecting.
package com.dhh.websocket;

import okhttp3.WebSocket;

public abstract class WebSocketSubscriber {

    private volatile boolean disposed;
    private Runnable onDispose;

    /** The socket is connected. */
    protected void onOpen(WebSocket webSocket) {
    }

    /** A text frame arrived. */
    protected void onMessage(String text) {
    }

    /** The connection failed or dropped and is tried again. */
    protected void onReconnect() {
    }

    /** The socket closed. */
    protected void onClose() {
    }

    public void onError(Throwable e) {
    }

    public final void dispose() {
        if (disposed) {
            return;
        }
        disposed = true;
        if (onDispose != null) {
            onDispose.run();
        }
    }

    public final boolean isDisposed() {
        return disposed;
    }

    final void setOnDispose(Runnable onDispose) {
        this.onDispose = onDispose;
    }
}
