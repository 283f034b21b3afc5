// Stand-in for TUIKit's TUICore (com.tencent.liteav.tuikit:tuicore, not served): a TUIKit
// service. Only named by the app's evmelix.ServiceDispatch; no module of this build registers one.
package com.tencent.qcloud.tuicore.interfaces;

public interface ITUIService {
}
