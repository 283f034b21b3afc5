/*
 * Sets HomeSearchActivity.isTeamEventSearch from the route parameter only_match, asking each
 * parser in TheRouter's list for a java.lang.Boolean.
 */
package com.ft.garnenia.module_home.search;

import androidx.annotation.Keep;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class HomeSearchActivity__TheRouter__Autowired {
    public static final String TAG = "Created by jdoe, and APT Version is 1.1.4.";
    public static final String THEROUTER_APT_VERSION = "1.1.4";

    public static void autowiredInject(Object obj) {
        if (obj instanceof HomeSearchActivity) {
            HomeSearchActivity homeSearchActivity = (HomeSearchActivity) obj;

            for (AutowiredParser autowiredParser : TheRouter.getParserList()) {
                try {
                    // The type string is the boxed name java.lang.Boolean, and a parser may return
                    // null, which the check below filters out.
                    Boolean tmp = (Boolean)autowiredParser.parse("java.lang.Boolean", homeSearchActivity, new AutowiredItem("java.lang.Boolean","only_match", 0,"","com.ft.garnenia.module_home.search.HomeSearchActivity","onlyMatch", false, "No desc."));
                    // Only a non-null Boolean is assigned, and with several parsers the last
                    // non-null one wins.
                    if (tmp != null) {
                        homeSearchActivity.isTeamEventSearch = tmp;
                    }
                } catch (Exception e) {
                    // Parse or cast failures are printed only in debug mode and never propagate,
                    // so injection continues with the next parser.
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
