// Stand-in for TUIKit's TUIChat (TUIKit source module, not served): the JSON payload of a live
// stream message (custom message with businessID BUSINESS_ID); videoType 1 football match,
// 2 basketball match, 3 other live.
package com.tencent.qcloud.tuikit.tuichat.bean;

public class CustomKBBusinessLiveMessage {
    public static final String BUSINESS_ID = "kb_live";

    public String businessID = BUSINESS_ID;
    public long id;
    public long matchId;
    public int videoType;
    public String videoTitle;
    public String coverUrl;
    public String competitionName;
    public String homeTeamName;
    public String homeTeamLogo;
    public String awayTeamName;
    public String awayTeamLogo;
    public String anchorName;
    public String anchorAvatar;
}
