/*
 * Populates an InformationVideoDetailActivity from navigation arguments: for each parser TheRouter
 * has registered, six keys are parsed and each non-null result is stored in a field of the
 * activity. The method returns without effect for targets of any other type. Because the outer
 * loop is over parsers, a key resolved by several parsers ends up with the value from the last of
 * them. A key that no parser resolves leaves its field untouched.
 */
package com.ft.garnenia.module.info.activity.detail;

import androidx.annotation.Keep;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class InformationVideoDetailActivity__TheRouter__Autowired {
    public static final String THEROUTER_APT_VERSION = "1.1.4";
    public static final String TAG = "Created by kymjs, and APT Version is 1.1.4.";

    public static void autowiredInject(Object target) {
        if (target instanceof InformationVideoDetailActivity) {
            InformationVideoDetailActivity host = (InformationVideoDetailActivity) target;
            Iterable<AutowiredParser> parsers = TheRouter.getParserList();
            // Every key gets its own try block, so an exception on one key skips only that key;
            // the stack trace appears only when TheRouter reports debug mode.
            for (AutowiredParser parser : parsers) {
                try {
                    Boolean value = parser.parse(
                        "boolean",
                        host,
                        new AutowiredItem( "boolean", "onlyNeedDetail", 0,  "", "com.ft.garnenia.module.info.activity.detail.InformationVideoDetailActivity", "onlyNeedDetail", false, "No desc.")
                    );
                    // The Boolean result is written only when non-null, so the activity's existing
                    // value survives a missing argument.
                    if (value != null) host.onlyNeedDetail = value;
                } catch (Exception e) {
                    if (TheRouter.isDebug()) e.printStackTrace();
                }
                try {
                    Integer value = parser.parse(
                        "int",
                        host,
                        new AutowiredItem( "int", "tab", 0,  "", "com.ft.garnenia.module.info.activity.detail.InformationVideoDetailActivity", "tab", false, "No desc.")
                    );
                    // The "tab" int is taken as parsed; no range check is made here.
                    if (value != null) host.tab = value;
                } catch (Exception e) {
                    if (TheRouter.isDebug()) e.printStackTrace();
                }
                try {
                    String value = parser.parse(
                        "java.lang.String",
                        host,
                        new AutowiredItem( "java.lang.String", "sourcePage", 0,  "", "com.ft.garnenia.module.info.activity.detail.InformationVideoDetailActivity", "sourcePage", false, "No desc.")
                    );
                    if (value != null) host.sourcePage = value;
                } catch (Exception e) {
                    if (TheRouter.isDebug()) e.printStackTrace();
                }
                try {
                    Long value = parser.parse(
                        "long",
                        host,
                        new AutowiredItem( "long", "competition_id", 0,  "", "com.ft.garnenia.module.info.activity.detail.InformationVideoDetailActivity", "competitionId", false, "No desc.")
                    );
                    // The item lists the key "competition_id" with the field name "competitionId",
                    // and the parsed long goes into competitionId.
                    if (value != null) host.competitionId = value;
                } catch (Exception e) {
                    if (TheRouter.isDebug()) e.printStackTrace();
                }
                try {
                    Long value = parser.parse(
                        "long",
                        host,
                        new AutowiredItem( "long", "infoId", 0,  "", "com.ft.garnenia.module.info.activity.detail.InformationVideoDetailActivity", "videoId", false, "No desc.")
                    );
                    // Here the item pairs the key "infoId" with the field name "videoId", while
                    // the value is stored in infoId.
                    if (value != null) host.infoId = value;
                } catch (Exception e) {
                    if (TheRouter.isDebug()) e.printStackTrace();
                }
                try {
                    Long value = parser.parse(
                        "long",
                        host,
                        new AutowiredItem( "long", "openCommentId", 0,  "", "com.ft.garnenia.module.info.activity.detail.InformationVideoDetailActivity", "openCommentId", false, "No desc.")
                    );
                    if (value != null) host.openCommentId = value;
                } catch (Exception e) {
                    if (TheRouter.isDebug()) e.printStackTrace();
                }
            }
        }
    }
}
