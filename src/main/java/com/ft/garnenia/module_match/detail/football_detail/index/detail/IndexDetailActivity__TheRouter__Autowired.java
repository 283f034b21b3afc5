/*
 * Fills fields of an IndexDetailActivity from values that each parser in TheRouter.getParserList()
 * resolves by key. For each parser in turn, eight independent parse attempts run, one per field,
 * each in its own try block, so a failure on one field leaves the others untouched. A null result
 * leaves the field unchanged, so values set before the call survive unless some parser returns
 * non-null.
 */
package com.ft.garnenia.module_match.detail.football_detail.index.detail;

import androidx.annotation.Keep;

import com.ft.garnenia.module_match.detail.bean.MatchOddsBean;
import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class IndexDetailActivity__TheRouter__Autowired {
    public static final String TAG = "Created by jdoe, and APT Version is 1.1.4.";
    public static final String THEROUTER_APT_VERSION = "1.1.4";

    /**
     * Does nothing unless target is an IndexDetailActivity; a null target also fails the
     * instanceof test and returns without work.
     */
    public static void autowiredInject(Object target) {
        if (target instanceof IndexDetailActivity) {
            IndexDetailActivity targetObject = (IndexDetailActivity) target;
            // Every field is tried against every parser. When more than one parser returns a
            // value, the last non-null one in TheRouter.getParserList() order wins.
            for (AutowiredParser parser: TheRouter.getParserList()) {
                try {
                    // The second AutowiredItem argument is the key looked up, and the field
                    // assigned is the one on the left, so key and field names need not match; here
                    // "data" fills oddsBean.
                    Object object = parser.parse("com.ft.garnenia.module_match.detail.bean.MatchOddsBean", target, new AutowiredItem("com.ft.garnenia.module_match.detail.bean.MatchOddsBean", "data", 0, "", "com.ft.garnenia.module_match.detail.football_detail.index.detail.IndexDetailActivity", "matchOddsBean", false, "No desc."));
                    if (object != null) {
                        targetObject.oddsBean = (MatchOddsBean) object;
                    }
                } catch (Exception e) {
                    // Failures are printed only when TheRouter.isDebug() is true, and are otherwise
                    // dropped silently.
                    if (TheRouter.isDebug()) e.printStackTrace();
                }
                try {
                    // Key "away" fills secondScore; a parser result that is not a String throws
                    // ClassCastException, which the catch below absorbs.
                    Object object = parser.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "away", 0, "", "com.ft.garnenia.module_match.detail.football_detail.index.detail.IndexDetailActivity", "away", false, "No desc."));
                    if (object != null) {
                        targetObject.secondScore = (String) object;
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) e.printStackTrace();
                }
                try {
                    // Key "category" fills selectedTab.
                    Object object = parser.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "category", 0, "", "com.ft.garnenia.module_match.detail.football_detail.index.detail.IndexDetailActivity", "category", false, "No desc."));
                    if (object != null) {
                        targetObject.selectedTab = (String) object;
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) e.printStackTrace();
                }
                try {
                    // Key "home" fills firstScore.
                    Object object = parser.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "home", 0, "", "com.ft.garnenia.module_match.detail.football_detail.index.detail.IndexDetailActivity", "home", false, "No desc."));
                    if (object != null) {
                        targetObject.firstScore = (String) object;
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) e.printStackTrace();
                }
                try {
                    // Key "matchType" fills sportType.
                    Object object = parser.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "matchType", 0, "", "com.ft.garnenia.module_match.detail.football_detail.index.detail.IndexDetailActivity", "matchType", false, "No desc."));
                    if (object != null) {
                        targetObject.sportType = (String) object;
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) e.printStackTrace();
                }
                try {
                    // Requested as type "long" and cast to Long, so a parser returning another
                    // boxed type such as Integer raises ClassCastException; the catch absorbs it
                    // and the field keeps its old value.
                    Object object = parser.parse("long", target, new AutowiredItem("long", "companyId", 0, "", "com.ft.garnenia.module_match.detail.football_detail.index.detail.IndexDetailActivity", "companyId", false, "No desc."));
                    if (object != null) {
                        targetObject.companyId = (Long) object;
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) e.printStackTrace();
                }
                try {
                    // Key "matchId" fills matchId, with the same Long cast and failure handling as
                    // companyId.
                    Object object = parser.parse("long", target, new AutowiredItem("long", "matchId", 0, "", "com.ft.garnenia.module_match.detail.football_detail.index.detail.IndexDetailActivity", "matchId", false, "No desc."));
                    if (object != null) {
                        targetObject.matchId = (Long) object;
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) e.printStackTrace();
                }
                try {
                    // Key "matchTime" fills leagueId, again through a Long cast.
                    Object object = parser.parse("long", target, new AutowiredItem("long", "matchTime", 0, "", "com.ft.garnenia.module_match.detail.football_detail.index.detail.IndexDetailActivity", "matchTime", false, "No desc."));
                    if (object != null) {
                        targetObject.leagueId = (Long) object;
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) e.printStackTrace();
                }
            }
        }
    }
}
