// Stand-in for RxWebSocket (com.dhh:websocket2, not served): the receiver of one websocket's events,
// overridden by the callers under the shrunk names g = onOpen, c = onMessage, h = onReconnect,
// b = onClose, and the real onError; a() (dispose) closes the socket and stops reconnecting.
package com.dhh.websocket;

import okhttp3.WebSocket;

public abstract class WebSocketSubscriber {

    private volatile boolean disposed;
    private Runnable onDispose;

    /** onOpen: the socket is connected. */
    protected void g(WebSocket webSocket) {
    }

    /** onMessage: a text frame arrived. */
    protected void c(String text) {
    }

    /** onReconnect: the connection failed or dropped and is tried again. */
    protected void h() {
    }

    /** onClose: the socket closed. */
    protected void b() {
    }

    public void onError(Throwable e) {
    }

    /** dispose. */
    public final void a() {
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
