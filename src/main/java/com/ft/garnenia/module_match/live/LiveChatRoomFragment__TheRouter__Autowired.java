/*
 * Copies the "isMatchDetail" boolean route parameter into a LiveChatRoomFragment. It offers a
 * description of that field to every parser from TheRouter.getParserList(), and each non-null
 * result overwrites the field, so the last parser that returns a value wins. Targets of any other
 * type are left untouched.
 */
package com.ft.garnenia.module_match.live;

import androidx.annotation.Keep;

@Keep
public class LiveChatRoomFragment__TheRouter__Autowired {
    public static final String TAG = "Created by kymjs, and APT Version is 1.1.4.";
    public static final java.lang.String THEROUTER_APT_VERSION = "1.1.4";

    public static void autowiredInject(Object target) {
        if (target instanceof com.ft.garnenia.module_match.live.LiveChatRoomFragment) {
            com.ft.garnenia.module_match.live.LiveChatRoomFragment _current = (com.ft.garnenia.module_match.live.LiveChatRoomFragment) target;
            for (com.therouter.router.interceptor.AutowiredParser parser : com.therouter.TheRouter.getParserList()) {
                try {
                    // The item gives the type as "boolean" and the key and field name as
                    // isMatchDetail; a parser returning a non-Boolean would throw here and be
                    // skipped.
                    java.lang.Boolean it_ = (java.lang.Boolean) parser.parse("boolean", _current, new com.therouter.router.AutowiredItem("boolean", "isMatchDetail", 0, "", "com.ft.garnenia.module_match.live.LiveChatRoomFragment", "isMatchDetail", false, "No desc."));
                    // A null result means this parser has no value, so the field keeps its current
                    // value.
                    if (it_ != null) {
                        _current.isMatchDetail = it_;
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
