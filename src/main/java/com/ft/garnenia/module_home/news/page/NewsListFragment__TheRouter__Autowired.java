/*
 * Copies route parameters into a NewsListFragment. autowiredInject offers the int key category and
 * the long key match_id to every parser in TheRouter's list, in list order, and writes each
 * non-null result into the category or matchId field, so a later parser's non-null value
 * overwrites an earlier one.
 */
package com.ft.garnenia.module_home.news.page;

import androidx.annotation.Keep;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class NewsListFragment__TheRouter__Autowired {
    public static final String TAG = "Created by jdoe, and APT Version is 1.1.4.";
    public static final String THEROUTER_APT_VERSION = "1.1.4";

    public static void autowiredInject(Object obj) {
        // Any other object is ignored and the call does nothing.
        if (obj instanceof NewsListFragment) {
            NewsListFragment newsListFragment = (NewsListFragment) obj;

            for (AutowiredParser autowiredParser : TheRouter.getParserList()) {
                try {
                    // A null result leaves the field at its prior value, and a failed cast is
                    // caught below.
                    Integer result = (Integer) autowiredParser.parse("int", newsListFragment, new AutowiredItem("int","category", 0,"","com.ft.garnenia.module_home.news.page.NewsListFragment","category", false, "No desc."));
                    if (result != null) {
                        newsListFragment.category = result;
                    }
                } catch (Exception e) {
                    // Exceptions are printed only when TheRouter.isDebug() is true; otherwise they are
                    // dropped.
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
                // A separate try block keeps a failure on category from skipping matchId for the
                // same parser.
                try {
                    Long result = (Long) autowiredParser.parse("long", newsListFragment, new AutowiredItem("long","match_id", 0,"","com.ft.garnenia.module_home.news.page.NewsListFragment","matchId", false, "No desc."));
                    if (result != null) {
                        newsListFragment.matchId = result;
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
