// Stand-in for TUIKit's TUICore (com.tencent.liteav.tuikit:tuicore, not served): the answer of a
// TUIKit service call. Only named by the app's evmelix.ServiceDispatch.
package com.tencent.qcloud.tuicore.interfaces;

public abstract class TUIServiceCallback {
}
