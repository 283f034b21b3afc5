// Stand-in for TUIKit's TUICore (com.tencent.liteav.tuikit:tuicore, not served): a TUIKit result
// callback. Only named by the app's mirotro.DownloadProviderDispatch.
package com.tencent.qcloud.tuicore.interfaces;

public abstract class TUIValueCallback<T> {
}
