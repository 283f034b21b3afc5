/*
 * Copies navigation arguments into a BaseVideoDetailFragment. It asks every parser registered with
 * TheRouter to resolve seven keys and writes each non-null result into a field of the fragment.
 * autowiredInject does nothing unless the target is that fragment type, so it can be called with
 * any object. Parsers run in registration order and every key is tried against every parser. When
 * two parsers both resolve a key, the later one's value is the one left in the field. Keys and
 * fields do not always share names; for example, the "tab" key fills pageLimit.
 */
package com.ft.garnenia.module.info.activity.detail;

import androidx.annotation.Keep;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class BaseVideoDetailFragment__TheRouter__Autowired {
    public static final String THEROUTER_APT_VERSION = "1.1.4";
    public static final String TAG = "Created by kymjs, and APT Version is 1.1.4.";

    /**
     * Each parse attempt sits in its own try block, so an exception on one key does not stop the
     * remaining keys or parsers. The exception is printed only when TheRouter is in debug mode.
     */
    public static void autowiredInject(Object target) {
        if (target instanceof BaseVideoDetailFragment) {
            BaseVideoDetailFragment host = (BaseVideoDetailFragment) target;
            Iterable<AutowiredParser> parsers = TheRouter.getParserList();
            // The outer loop is over parsers and the inner sequence is over keys: with two
            // parsers, all seven keys are tried on the first, then all seven again on the second.
            for (AutowiredParser parser : parsers) {
                try {
                    Boolean value = parser.parse(
                        "boolean",
                        host,
                        new AutowiredItem( "boolean", "onlyNeedDetail", 0,  "", "com.ft.garnenia.module.info.activity.detail.BaseVideoDetailFragment", "onlyNeedDetail", false, "No desc.")
                    );
                    // A null result means this parser did not supply the key, and the field keeps
                    // whatever value it already held. The "onlyNeedDetail" argument lands in
                    // gestureDisabled.
                    if (value != null) host.gestureDisabled = value;
                } catch (Exception e) {
                    if (TheRouter.isDebug()) e.printStackTrace();
                }
                try {
                    Integer value = parser.parse(
                        "int",
                        host,
                        new AutowiredItem( "int", "tab", 0,  "", "com.ft.garnenia.module.info.activity.detail.BaseVideoDetailFragment", "tab", false, "No desc.")
                    );
                    if (value != null) host.pageLimit = value;
                } catch (Exception e) {
                    if (TheRouter.isDebug()) e.printStackTrace();
                }
                try {
                    Integer value = parser.parse(
                        "int",
                        host,
                        new AutowiredItem( "int", "videoTab", 0,  "", "com.ft.garnenia.module.info.activity.detail.BaseVideoDetailFragment", "videoTab", false, "No desc.")
                    );
                    // The "videoTab" key is written to pageMode.
                    if (value != null) host.pageMode = value;
                } catch (Exception e) {
                    if (TheRouter.isDebug()) e.printStackTrace();
                }
                try {
                    String value = parser.parse(
                        "java.lang.String",
                        host,
                        new AutowiredItem( "java.lang.String", "sourcePage", 0,  "", "com.ft.garnenia.module.info.activity.detail.BaseVideoDetailFragment", "sourcePage", false, "No desc.")
                    );
                    if (value != null) host.sourcePage = value;
                } catch (Exception e) {
                    if (TheRouter.isDebug()) e.printStackTrace();
                }
                try {
                    Long value = parser.parse(
                        "long",
                        host,
                        new AutowiredItem( "long", "competition_id", 0,  "", "com.ft.garnenia.module.info.activity.detail.BaseVideoDetailFragment", "competitionId", false, "No desc.")
                    );
                    // The item names the key "competition_id" and the field "competitionId", but
                    // the parsed long is stored in initialVideoId.
                    if (value != null) host.initialVideoId = value;
                } catch (Exception e) {
                    if (TheRouter.isDebug()) e.printStackTrace();
                }
                try {
                    Long value = parser.parse(
                        "long",
                        host,
                        new AutowiredItem( "long", "infoId", 0,  "", "com.ft.garnenia.module.info.activity.detail.BaseVideoDetailFragment", "videoId", false, "No desc.")
                    );
                    if (value != null) host.infoId = value;
                } catch (Exception e) {
                    if (TheRouter.isDebug()) e.printStackTrace();
                }
                try {
                    Long value = parser.parse(
                        "long",
                        host,
                        new AutowiredItem( "long", "openCommentId", 0,  "", "com.ft.garnenia.module.info.activity.detail.BaseVideoDetailFragment", "openCommentId", false, "No desc.")
                    );
                    // The "openCommentId" argument is kept in pendingCommentId, and a null result
                    // leaves it unchanged.
                    if (value != null) host.pendingCommentId = value;
                } catch (Exception e) {
                    if (TheRouter.isDebug()) e.printStackTrace();
                }
            }
        }
    }
}
