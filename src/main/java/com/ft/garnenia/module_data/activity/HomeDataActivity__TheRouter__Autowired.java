/*
 * Fills three fields of HomeDataActivity from routed parameters: "index" into tabIndex,
 * "matchType" into matchType and "leagueId" into leagueId. autowiredInject does nothing for any
 * other target. For each parser registered with TheRouter, in list order, it tries all three
 * parameters, and a non-null result overwrites the field, so a later parser's value wins over an
 * earlier one.
 */
package com.ft.garnenia.module_data.activity;

import androidx.annotation.Keep;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

import java.util.List;

@Keep
public class HomeDataActivity__TheRouter__Autowired {
  public static final String THEROUTER_APT_VERSION = "1.1.4";
  public static final String TAG = "Created by " + "jsmith" + ", and APT Version is " + THEROUTER_APT_VERSION + ".";

  public static void autowiredInject(Object target) {
    if (target instanceof HomeDataActivity) {
      final HomeDataActivity targetPage = (HomeDataActivity) target;
      List<AutowiredParser> parsers = TheRouter.getParserList();
      int index = 0;
      while (index < parsers.size()) {
        AutowiredParser parser = parsers.get(index++);
        try {
          AutowiredItem item = new AutowiredItem("int", "index", 0, "", "com.ft.garnenia.module_data.activity.HomeDataActivity", "index", false, "No desc.");
          Integer value = (Integer) parser.parse("int", targetPage, item);
          // A null result leaves tabIndex at the value it already held, so a parser that does not
          // know the parameter cannot clear an earlier parser's value.
          if (value != null) {
            targetPage.tabIndex = value;
          }
        } catch (Exception e) {
          if (TheRouter.isDebug()) {
            e.printStackTrace();
          }
        }
        // Each parameter has its own try block, so a failed cast or parse for index does not stop
        // the same parser from reading matchType or leagueId.
        try {
          AutowiredItem item = new AutowiredItem("java.lang.String", "matchType", 0, "", "com.ft.garnenia.module_data.activity.HomeDataActivity", "matchType", false, "No desc.");
          String value = (String) parser.parse("java.lang.String", targetPage, item);
          if (value != null) {
            targetPage.matchType = value;
          }
        } catch (Exception e) {
          if (TheRouter.isDebug()) {
            e.printStackTrace();
          }
        }
        try {
          AutowiredItem item = new AutowiredItem("long", "leagueId", 0, "", "com.ft.garnenia.module_data.activity.HomeDataActivity", "leagueId", false, "No desc.");
          Long value = (Long) parser.parse("long", targetPage, item);
          if (value != null) {
            targetPage.leagueId = value;
          }
        } catch (Exception e) {
          // Exceptions are printed only when TheRouter is in debug mode; otherwise the failure is
          // silent and leagueId keeps its earlier value.
          if (TheRouter.isDebug()) {
            e.printStackTrace();
          }
        }
      }
    }
  }
}
