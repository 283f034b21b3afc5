/*
 * Copies the routed parameter "id" into FBPlayerDetailActivity.playerId when autowiredInject is
 * handed that activity; any other object is ignored. Every parser registered with TheRouter is
 * tried in list order, and each non-null result overwrites the field, so the last parser that
 * returns a value decides it. A parser failure is swallowed, with its stack trace printed only in
 * debug mode, and leaves playerId unchanged.
 */
package com.ft.garnenia.module_data.activity;

import androidx.annotation.Keep;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

import java.util.List;

@Keep
public class FBPlayerDetailActivity__TheRouter__Autowired {
  public static final String THEROUTER_APT_VERSION = "1.1.4";
  public static final String TAG = "Created by " + "jsmith" + ", and APT Version is " + THEROUTER_APT_VERSION + ".";

  public static void autowiredInject(Object target) {
    if (target instanceof FBPlayerDetailActivity) {
      final FBPlayerDetailActivity targetPage = (FBPlayerDetailActivity) target;
      List<AutowiredParser> parsers = TheRouter.getParserList();
      int index = 0;
      while (index < parsers.size()) {
        AutowiredParser parser = parsers.get(index++);
        try {
          AutowiredItem item = new AutowiredItem("long", "id", 0, "", "com.ft.garnenia.module_data.activity.FBPlayerDetailActivity", "id", false, "No desc.");
          Long value = (Long) parser.parse("long", targetPage, item);
          if (value != null) {
            targetPage.playerId = value;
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
