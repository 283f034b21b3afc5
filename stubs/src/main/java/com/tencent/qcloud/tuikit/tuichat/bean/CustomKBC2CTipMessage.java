// Stand-in for TUIKit's TUIChat (TUIKit source module, not served): the JSON payload of a tip line
// in a one-to-one chat (custom message with businessID BUSINESS_ID); lang_key names its text in
// the app's language table, tipContent is the text to use without one.
package com.tencent.qcloud.tuikit.tuichat.bean;

public class CustomKBC2CTipMessage {
    public static final String BUSINESS_ID = "kb_c2c_tip";

    public String businessID = BUSINESS_ID;
    public String tipContent;
    public String lang_key;
}
