/*
 * Copies route parameters into the fields of an ExpertDetailActivity given to autowiredInject, and
 * leaves any other object untouched. For each parser from TheRouter.getParserList(), in list
 * order, it asks for seven fields one at a time and assigns each non-null result. A later parser's
 * value therefore replaces an earlier one, and a field that no parser supplies keeps its current
 * value.
 */
package com.ft.garnenia.module_expert.activity;

import androidx.annotation.Keep;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

/**
 * Fills the routed fields of {@link ExpertDetailActivity} from every registered autowired parser.
 */
@Keep
public class ExpertDetailActivity__TheRouter__Autowired {
  public static final String THEROUTER_APT_VERSION = "1.1.4";

  public static final String TAG = "Created by kymjs, and APT Version is 1.1.4.";

  public static void autowiredInject(Object target) {
    if (target instanceof ExpertDetailActivity) {
      ExpertDetailActivity t = (ExpertDetailActivity)target;
      Object v;
      // Parsers form the outer loop and fields the inner one. With two parsers that return 1 and
      // then 2 for flag, flag ends as 2.
      for (AutowiredParser parser: TheRouter.getParserList()) {
        // Each field has its own try, so a failed parse or a wrongly typed value (the cast throws)
        // skips only that field. The error is printed only when TheRouter.isDebug() returns true.
        try {
          // The second AutowiredItem argument is the key to look up, and the sixth is the field it
          // fills. Here both are forceSelectAll, and the required flag is false.
          v = parser.parse("boolean", t, new AutowiredItem("boolean","forceSelectAll",0,"","com.ft.garnenia.module_expert.activity.ExpertDetailActivity", "forceSelectAll", false, "No desc."));
          if (v != null) {
            t.forceSelectAll = (boolean)v;
          }
        } catch (Exception e) {
          if (TheRouter.isDebug()) {
            e.printStackTrace();
          }
        }
        try {
          // Key and field differ here: the value under scrollToSale lands in scrollToScheme.
          v = parser.parse("boolean", t, new AutowiredItem("boolean","scrollToSale",0,"","com.ft.garnenia.module_expert.activity.ExpertDetailActivity", "scrollToScheme", false, "No desc."));
          if (v != null) {
            t.scrollToScheme = (boolean)v;
          }
        } catch (Exception e) {
          if (TheRouter.isDebug()) {
            e.printStackTrace();
          }
        }
        try {
          // In the same way, the selectStar key feeds isDefaultStar.
          v = parser.parse("boolean", t, new AutowiredItem("boolean","selectStar",0,"","com.ft.garnenia.module_expert.activity.ExpertDetailActivity", "isDefaultStar", false, "No desc."));
          if (v != null) {
            t.isDefaultStar = (boolean)v;
          }
        } catch (Exception e) {
          if (TheRouter.isDebug()) {
            e.printStackTrace();
          }
        }
        try {
          v = parser.parse("int", t, new AutowiredItem("int","flag",0,"","com.ft.garnenia.module_expert.activity.ExpertDetailActivity", "flag", false, "No desc."));
          if (v != null) {
            // (int)v unboxes an Integer. A Long or String value throws instead, so flag keeps its
            // earlier value.
            t.flag = (int)v;
          }
        } catch (Exception e) {
          if (TheRouter.isDebug()) {
            e.printStackTrace();
          }
        }
        try {
          v = parser.parse("java.lang.String", t, new AutowiredItem("java.lang.String","sourcePage",0,"","com.ft.garnenia.module_expert.activity.ExpertDetailActivity", "sourcePage", false, "No desc."));
          // A null result skips the assignment, so no parser can reset sourcePage to null.
          if (v != null) {
            t.sourcePage = (java.lang.String)v;
          }
        } catch (Exception e) {
          if (TheRouter.isDebug()) {
            e.printStackTrace();
          }
        }
        try {
          v = parser.parse("java.lang.String", t, new AutowiredItem("java.lang.String","sourceTab",0,"","com.ft.garnenia.module_expert.activity.ExpertDetailActivity", "sourceTab", false, "No desc."));
          if (v != null) {
            t.sourceTab = (java.lang.String)v;
          }
        } catch (Exception e) {
          if (TheRouter.isDebug()) {
            e.printStackTrace();
          }
        }
        try {
          // The id key fills expertId as a long. An Integer value fails the cast rather than
          // widening to long.
          v = parser.parse("long", t, new AutowiredItem("long","id",0,"","com.ft.garnenia.module_expert.activity.ExpertDetailActivity", "expertId", false, "No desc."));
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
