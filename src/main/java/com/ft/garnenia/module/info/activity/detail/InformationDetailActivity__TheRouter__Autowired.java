/*
 * Fills infoId and openCommentId on an InformationDetailActivity from its navigation arguments,
 * using every parser TheRouter has registered; targets of any other type are ignored.
 */
package com.ft.garnenia.module.info.activity.detail;

import androidx.annotation.Keep;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class InformationDetailActivity__TheRouter__Autowired {
    public static final String THEROUTER_APT_VERSION = "1.1.4";
    public static final String TAG = "Created by kymjs, and APT Version is 1.1.4.";

    public static void autowiredInject(Object target) {
        if (target instanceof InformationDetailActivity) {
            InformationDetailActivity host = (InformationDetailActivity) target;
            Iterable<AutowiredParser> parsers = TheRouter.getParserList();
            // Each parser is asked for both keys in turn, so a later parser's non-null value
            // overwrites an earlier one's.
            for (AutowiredParser parser : parsers) {
                try {
                    Long value = parser.parse(
                        "long",
                        host,
                        new AutowiredItem( "long", "infoId", 0,  "", "com.ft.garnenia.module.info.activity.detail.InformationDetailActivity", "infoId", false, "No desc.")
                    );
                    // A null result leaves the field at its prior value. Exceptions on one key are
                    // swallowed so the next key is still tried, and they are printed only in debug
                    // mode.
                    if (value != null) host.infoId = value;
                } catch (Exception e) {
                    if (TheRouter.isDebug()) e.printStackTrace();
                }
                try {
                    Long value = parser.parse(
                        "long",
                        host,
                        new AutowiredItem( "long", "openCommentId", 0,  "", "com.ft.garnenia.module.info.activity.detail.InformationDetailActivity", "openCommentId", false, "No desc.")
                    );
                    if (value != null) host.openCommentId = value;
                } catch (Exception e) {
                    if (TheRouter.isDebug()) e.printStackTrace();
                }
            }
        }
    }
}
