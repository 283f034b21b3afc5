/*
 * Fills the selectTab, leagueName and leagueId fields of a WorldCupInfoVideoTabActivity by asking
 * each parser registered with TheRouter, in list order, to parse a value for each field. A later
 * parser's non-null result overwrites an earlier one, while null results or exceptions leave the
 * field unchanged.
 */
package com.ft.garnenia.module_home.worldcup.page;

import androidx.annotation.Keep;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class WorldCupInfoVideoTabActivity__TheRouter__Autowired {
  public final static String TAG = "Created by routerdev, and APT Version is 1.1.4.";

  public final static String THEROUTER_APT_VERSION = "1.1.4";

  public static void autowiredInject(Object target) {
    // Any other target type is ignored.
    if (target instanceof WorldCupInfoVideoTabActivity) {
      WorldCupInfoVideoTabActivity _typeTarget = (WorldCupInfoVideoTabActivity) target;
      for (AutowiredParser parser : TheRouter.getParserList()) {
        try {
          // A parser returning a non-Integer value throws ClassCastException here, which the catch
          // below absorbs.
          Integer object = (Integer) parser.parse("int", _typeTarget, new AutowiredItem("int", "selectTab", 0, "", "com.ft.garnenia.module_home.worldcup.page.WorldCupInfoVideoTabActivity", "selectTab", false, "No desc."));
          if (object != null) {
            _typeTarget.selectTab = object;
          }
        } catch (Exception e) {
          // Each field has its own try block, so one failure does not stop the remaining fields
          // from being parsed.
          if (TheRouter.isDebug()) e.printStackTrace();
        }
        try {
          String object = (String) parser.parse("java.lang.String", _typeTarget, new AutowiredItem("java.lang.String", "leagueName", 0, "", "com.ft.garnenia.module_home.worldcup.page.WorldCupInfoVideoTabActivity", "leagueName", false, "No desc."));
          if (object != null) {
            _typeTarget.leagueName = object;
          }
        } catch (Exception e) {
          if (TheRouter.isDebug()) e.printStackTrace();
        }
        try {
          Long object = (Long) parser.parse("long", _typeTarget, new AutowiredItem("long", "leagueId", 0, "", "com.ft.garnenia.module_home.worldcup.page.WorldCupInfoVideoTabActivity", "leagueId", false, "No desc."));
          if (object != null) {
            _typeTarget.leagueId = object;
          }
        } catch (Exception e) {
          if (TheRouter.isDebug()) e.printStackTrace();
        }
      }
    }
  }
}
