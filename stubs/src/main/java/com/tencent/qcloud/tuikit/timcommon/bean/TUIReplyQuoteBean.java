// Stand-in for TUIKit's TIMCommon (TUIKit source module, not served): the quoted part of a reply,
// filled from the message it quotes.
package com.tencent.qcloud.tuikit.timcommon.bean;

import java.io.Serializable;

public abstract class TUIReplyQuoteBean implements Serializable {
    public abstract void onProcessReplyQuoteBean(TUIMessageBean messageBean);
}
