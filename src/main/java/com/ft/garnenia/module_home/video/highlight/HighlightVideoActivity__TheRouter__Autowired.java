/*
 * Fills two int fields of a HighlightVideoActivity from route parameters: the key id goes into
 * collectId and season_id into seasonId. Each parser in TheRouter's list is asked for both keys in
 * turn, and every non-null answer is assigned, so the last parser with a value wins.
 */
package com.ft.garnenia.module_home.video.highlight;

import androidx.annotation.Keep;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class HighlightVideoActivity__TheRouter__Autowired {
    public static final String TAG = "Created by jdoe, and APT Version is 1.1.4.";
    public static final String THEROUTER_APT_VERSION = "1.1.4";

    public static void autowiredInject(Object obj) {
        if (obj instanceof HighlightVideoActivity) {
            HighlightVideoActivity highlightVideoActivity = (HighlightVideoActivity) obj;

            for (AutowiredParser autowiredParser : TheRouter.getParserList()) {
                try {
                    Integer result = (Integer) autowiredParser.parse("int", highlightVideoActivity, new AutowiredItem("int","id", 0,"","com.ft.garnenia.module_home.video.highlight.HighlightVideoActivity","id", false, "No desc."));
                    // A null result leaves collectId as it was.
                    if (result != null) {
                        highlightVideoActivity.collectId = result;
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
                // Kept in its own try block so an exception for id still lets season_id be read
                // from the same parser.
                try {
                    Integer result = (Integer) autowiredParser.parse("int", highlightVideoActivity, new AutowiredItem("int","season_id", 0,"","com.ft.garnenia.module_home.video.highlight.HighlightVideoActivity","seasonId", false, "No desc."));
                    if (result != null) {
                        highlightVideoActivity.seasonId = result;
                    }
                } catch (Exception e) {
                    // Failures are printed only when TheRouter.isDebug() is true and are otherwise
                    // dropped without stopping the loop.
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
