// Stand-in for TUIKit's TUIChat (TUIKit source module, not served): a one-to-one chat.
package com.tencent.qcloud.tuikit.tuichat.bean;

public class C2CChatInfo extends ChatInfo {
}
