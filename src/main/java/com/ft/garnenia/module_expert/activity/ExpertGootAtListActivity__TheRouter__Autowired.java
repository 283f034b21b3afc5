/*
 * Copies the route parameter id into the expertId field of an ExpertGootAtListActivity. Each
 * registered parser is asked in turn, and the last non-null Long it returns is kept.
 */
package com.ft.garnenia.module_expert.activity;

import androidx.annotation.Keep;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

/**
 * Fills the routed fields of {@link ExpertGootAtListActivity} from every registered autowired parser.
 */
@Keep
public class ExpertGootAtListActivity__TheRouter__Autowired {
  public static final String THEROUTER_APT_VERSION = "1.1.4";

  public static final String TAG = "Created by kymjs, and APT Version is 1.1.4.";

  public static void autowiredInject(Object target) {
    if (target instanceof ExpertGootAtListActivity) {
      ExpertGootAtListActivity t = (ExpertGootAtListActivity)target;
      Object v;
      for (AutowiredParser parser: TheRouter.getParserList()) {
        try {
          // If no parser returns a value, expertId keeps whatever the activity set before this
          // call.
          v = parser.parse("long", t, new AutowiredItem("long","id",0,"","com.ft.garnenia.module_expert.activity.ExpertGootAtListActivity", "expertId", false, "No desc."));
          if (v != null) {
            t.expertId = (long)v;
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
