// Stand-in for TUIKit's TUIChat (TUIKit source module, not served): the JSON payload of an
// expert or group card message (custom message with businessID BUSINESS_ID).
package com.tencent.qcloud.tuikit.tuichat.bean;

public class CustomKBBusinessCardMessage {
    public static final String BUSINESS_ID = "kb_business_card";

    public String businessID = BUSINESS_ID;
    public String id;
    public String name;
    public String logo;
    public boolean isGroup;
}
