/*
 * Copies the "liveId" long route parameter into a LiveDetailActivity. Every parser from
 * TheRouter.getParserList() is offered the field's description, and each non-null result
 * overwrites the field, so the last parser that returns a value wins. Other targets are ignored.
 */
package com.ft.garnenia.module_match.live;

import androidx.annotation.Keep;

@Keep
public class LiveDetailActivity__TheRouter__Autowired {
    public static final String TAG = "Created by kymjs, and APT Version is 1.1.4.";
    public static final java.lang.String THEROUTER_APT_VERSION = "1.1.4";

    public static void autowiredInject(Object target) {
        if (target instanceof com.ft.garnenia.module_match.live.LiveDetailActivity) {
            com.ft.garnenia.module_match.live.LiveDetailActivity _current = (com.ft.garnenia.module_match.live.LiveDetailActivity) target;
            for (com.therouter.router.interceptor.AutowiredParser parser : com.therouter.TheRouter.getParserList()) {
                try {
                    // The item gives the type as "long" and the key and field as liveId; a result
                    // that is not a Long throws and is skipped.
                    java.lang.Long it_ = (java.lang.Long) parser.parse("long", _current, new com.therouter.router.AutowiredItem("long", "liveId", 0, "", "com.ft.garnenia.module_match.live.LiveDetailActivity", "liveId", false, "No desc."));
                    // On null, liveId keeps whatever value it already had.
                    if (it_ != null) {
                        _current.liveId = it_;
                    }
                } catch (Exception e) {
                    // A failing parser is skipped; its stack trace is printed only when
                    // TheRouter.isDebug() returns true.
                    if (com.therouter.TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
