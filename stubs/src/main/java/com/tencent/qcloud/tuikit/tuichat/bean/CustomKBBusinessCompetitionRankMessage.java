// Stand-in for TUIKit's TUIChat (TUIKit source module, not served): the JSON payload of a league
// ranking message (custom message with businessID BUSINESS_ID); category 1 is football.
package com.tencent.qcloud.tuikit.tuichat.bean;

public class CustomKBBusinessCompetitionRankMessage {
    public static final String BUSINESS_ID = "kb_competition_rank";

    public String businessID = BUSINESS_ID;
    public long competitionId;
    public String competitionName;
    public String competitionCover;
    public int competitionCategory;
}
