// Stand-in for TUIKit's TUIChat (TUIKit source module, not served): downloads of message files.
// Only named by the app's mirotro.DownloadProviderDispatch; this chat screen downloads nothing.
package com.tencent.qcloud.tuikit.tuichat.interfaces;

public interface IDownloadProvider {
}
