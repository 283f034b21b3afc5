// Stand-in for TUIKit's TUICore (com.tencent.liteav.tuikit:tuicore, not served): a TUIKit
// extension point. Only named by the app's evmelix.ExtensionDispatch; nothing here has extensions.
package com.tencent.qcloud.tuicore.interfaces;

public interface ITUIExtension {
}
