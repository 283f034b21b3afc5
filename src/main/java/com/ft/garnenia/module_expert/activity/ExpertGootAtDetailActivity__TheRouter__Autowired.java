/*
 * Copies the route parameters id and league_id into the expertId and leagueId fields of an
 * ExpertGootAtDetailActivity. Every parser in TheRouter.getParserList() is asked in order, and
 * each non-null result overwrites the field, so the last parser that supplies a value wins.
 */
package com.ft.garnenia.module_expert.activity;

import androidx.annotation.Keep;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

/**
 * Fills the routed fields of {@link ExpertGootAtDetailActivity} from every registered autowired parser.
 */
@Keep
public class ExpertGootAtDetailActivity__TheRouter__Autowired {
  public static final String THEROUTER_APT_VERSION = "1.1.4";

  public static final String TAG = "Created by kymjs, and APT Version is 1.1.4.";

  public static void autowiredInject(Object target) {
    if (target instanceof ExpertGootAtDetailActivity) {
      ExpertGootAtDetailActivity t = (ExpertGootAtDetailActivity)target;
      Object v;
      for (AutowiredParser parser: TheRouter.getParserList()) {
        try {
          // The route key id maps to the field expertId. A value that is not a Long throws, and
          // expertId stays as it was.
          v = parser.parse("long", t, new AutowiredItem("long","id",0,"","com.ft.garnenia.module_expert.activity.ExpertGootAtDetailActivity", "expertId", false, "No desc."));
          if (v != null) {
            t.expertId = (long)v;
          }
        } catch (Exception e) {
          if (TheRouter.isDebug()) {
            e.printStackTrace();
          }
        }
        try {
          // The league_id key fills leagueId, and this try does not depend on the one above. A
          // failure on expertId still lets leagueId be set.
          v = parser.parse("long", t, new AutowiredItem("long","league_id",0,"","com.ft.garnenia.module_expert.activity.ExpertGootAtDetailActivity", "leagueId", false, "No desc."));
          if (v != null) {
            t.leagueId = (long)v;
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
