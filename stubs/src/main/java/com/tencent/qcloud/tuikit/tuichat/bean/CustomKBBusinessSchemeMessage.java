// Stand-in for TUIKit's TUIChat (TUIKit source module, not served): the JSON payload of a scheme
// message (custom message with businessID BUSINESS_ID); salesEndTime is in seconds.
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.util.List;

public class CustomKBBusinessSchemeMessage {
    public static final String BUSINESS_ID = "kb_scheme";

    public String businessID = BUSINESS_ID;
    public long id;
    public long operationUid;
    public String schemeTitle;
    public String authorName;
    public String authorAvatar;
    public int fieldStreak;
    public String fieldHit;
    public long salesEndTime;
    public String originalPrice;
    public List<String> competitions;
}
