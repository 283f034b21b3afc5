/*
 * Copies routing parameters onto an AbstractMatchDetailActivityV2. For each parser returned by
 * TheRouter.getParserList(), it asks for six keyed values and writes each non-null result to a
 * field of the target. Keys and fields don't pair by name: the boolean under continue_play goes to
 * danmakuEnabled, and the long under matchId goes to pendingLiveId. Each key is parsed in its own
 * try block, so a failure on one key doesn't stop the others. A field that gets no value from any
 * parser keeps whatever it held before the call.
 */
package com.ft.garnenia.module_match.detail;

import androidx.annotation.Keep;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

/**
 * Target: {@link com.ft.garnenia.module_match.detail.AbstractMatchDetailActivityV2}<br>
 */
@Keep
public class AbstractMatchDetailActivityV2__TheRouter__Autowired {
    public static final String TAG = "Created by jdoe, and APT Version is 1.1.4.";
    public static final String THEROUTER_APT_VERSION = "1.1.4";

    /**
     * Accepts any object; anything that is not an AbstractMatchDetailActivityV2, including null,
     * returns at once and nothing is written.
     */
    public static void autowiredInject(Object target) {
        if (!(target instanceof AbstractMatchDetailActivityV2)) {
            return;
        }
        final AbstractMatchDetailActivityV2 targetObject = (AbstractMatchDetailActivityV2) target;
        // Every parser from TheRouter.getParserList() is tried in turn. Each one that returns non-null
        // overwrites what an earlier parser set, so the last parser with a value wins.
        for (AutowiredParser parser : TheRouter.getParserList()) {
            try {
                // The type string and the AutowiredItem ask this parser for a boolean under the
                // key continue_play. The result is cast to Boolean, so a parser that returns some
                // other type throws ClassCastException, and the catch below absorbs it.
                Boolean boolean_continuePlay = (Boolean) parser.parse(
                        "boolean", target,
                        new AutowiredItem(
                                "boolean",
                                "continue_play",
                                0,
                                "",
                                "com.ft.garnenia.module_match.detail.AbstractMatchDetailActivityV2",
                                "continuePlay",
                                false,
                                "No desc."
                        )
                );
                // The null check means a parser with no value for this key leaves danmakuEnabled
                // as an earlier parser, or the activity, set it.
                if (boolean_continuePlay != null) {
                    targetObject.danmakuEnabled = boolean_continuePlay;
                }
            } catch (Exception e) {
                // Exceptions are swallowed, and the stack trace is printed only when TheRouter.isDebug()
                // returns true.
                if (TheRouter.isDebug()) {
                    e.printStackTrace();
                }
            }
            try {
                Boolean boolean_flowBalance = (Boolean) parser.parse(
                        "boolean", target,
                        new AutowiredItem(
                                "boolean",
                                "flow_balance",
                                0,
                                "",
                                "com.ft.garnenia.module_match.detail.AbstractMatchDetailActivityV2",
                                "flowBalance",
                                false,
                                "No desc."
                        )
                );
                // The boolean under flow_balance is stored in autoSelectLive, not in a field named
                // after the key.
                if (boolean_flowBalance != null) {
                    targetObject.autoSelectLive = boolean_flowBalance;
                }
            } catch (Exception e) {
                if (TheRouter.isDebug()) {
                    e.printStackTrace();
                }
            }
            try {
                // Read as an int under the key tabType; the cast to Integer fails, and is caught,
                // if the parser returns another numeric type.
                Integer int_tabType = (Integer) parser.parse(
                        "int", target,
                        new AutowiredItem(
                                "int",
                                "tabType",
                                0,
                                "",
                                "com.ft.garnenia.module_match.detail.AbstractMatchDetailActivityV2",
                                "tabType",
                                false,
                                "No desc."
                        )
                );
                if (int_tabType != null) {
                    // The value of tabType lands in initialTabCode.
                    targetObject.initialTabCode = int_tabType;
                }
            } catch (Exception e) {
                if (TheRouter.isDebug()) {
                    e.printStackTrace();
                }
            }
            try {
                String java_lang_String_tabName = (String) parser.parse(
                        "java.lang.String", target,
                        new AutowiredItem(
                                "java.lang.String",
                                "tabName",
                                0,
                                "",
                                "com.ft.garnenia.module_match.detail.AbstractMatchDetailActivityV2",
                                "tabName",
                                false,
                                "No desc."
                        )
                );
                // An empty string is non-null, so it still overwrites pagePath; only a null result
                // leaves the field alone.
                if (java_lang_String_tabName != null) {
                    targetObject.pagePath = java_lang_String_tabName;
                }
            } catch (Exception e) {
                if (TheRouter.isDebug()) {
                    e.printStackTrace();
                }
            }
            try {
                // Both this key and matchId below are read as long, but they go to different
                // fields: liveId to lastLiveId, matchId to pendingLiveId.
                Long long_liveId = (Long) parser.parse(
                        "long", target,
                        new AutowiredItem(
                                "long",
                                "liveId",
                                0,
                                "",
                                "com.ft.garnenia.module_match.detail.AbstractMatchDetailActivityV2",
                                "liveId",
                                false,
                                "No desc."
                        )
                );
                if (long_liveId != null) {
                    // With two parsers returning 5 and then 9 for liveId, the loop stores 5, then
                    // 9, so lastLiveId ends as 9.
                    targetObject.lastLiveId = long_liveId;
                }
            } catch (Exception e) {
                if (TheRouter.isDebug()) {
                    e.printStackTrace();
                }
            }
            try {
                Long long_matchId = (Long) parser.parse(
                        "long", target,
                        new AutowiredItem(
                                "long",
                                "matchId",
                                0,
                                "",
                                "com.ft.garnenia.module_match.detail.AbstractMatchDetailActivityV2",
                                "matchId",
                                false,
                                "No desc."
                        )
                );
                if (long_matchId != null) {
                    // This is the last of the six keys; the loop then moves to the next parser,
                    // which may overwrite any of the six fields.
                    targetObject.pendingLiveId = long_matchId;
                }
            } catch (Exception e) {
                if (TheRouter.isDebug()) {
                    e.printStackTrace();
                }
            }
        }
    }
}
