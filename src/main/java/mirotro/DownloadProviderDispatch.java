/*
 * Static forms of the download provider's five start-download methods, with the receiver passed as
 * _this; every body is empty, so no download starts.
 */
package mirotro;

import com.tencent.qcloud.tuicore.interfaces.TUIValueCallback;
import com.tencent.qcloud.tuikit.tuichat.interfaces.IDownloadProvider;

public final class DownloadProviderDispatch {

    /**
     * The callback is never invoked, so anything waiting on it gets neither a value nor an error.
     */
    public static void startDownloadImage(IDownloadProvider _this, String data, TUIValueCallback callback) {

    }

    public static void startDownloadVideo(IDownloadProvider _this, String data, TUIValueCallback callback) {

    }

    public static void startDownloadFile(IDownloadProvider _this, String data, TUIValueCallback callback) {

    }

    public static void startDownloadSound(IDownloadProvider _this, String data, TUIValueCallback callback) {

    }

    public static void startDownloadThumb(IDownloadProvider _this, String data, TUIValueCallback callback) {

    }
}
