/*
 * Sets condition and conditionName on a SchemeSingleConditionListActivity through each parser in
 * TheRouter.getParserList(), in list order; a later non-null result replaces an earlier one. The
 * names passed to the parsers are "param_condition" and "param_condition_name", while the fields
 * assigned are condition and conditionName, so the two sides must be renamed together. Each field
 * is parsed in its own try block, so a failure on one does not block the other.
 */
package com.ft.garnenia.module_scheme.activity;

import androidx.annotation.Keep;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

import java.util.List;

@Keep
public class SchemeSingleConditionListActivity__TheRouter__Autowired {

  /**
   * APT 生成代码的版本信息，可根据版本号判断生成源码的情况
   */
  public static final String THEROUTER_APT_VERSION = "1.1.4";
  public static final String TAG = "Created by kymjs, and APT Version is " + THEROUTER_APT_VERSION + ".";

  /**
   * 方法为给className为com.ft.garnenia.module_scheme.activity.SchemeSingleConditionListActivity的成员变量赋值
   */
  public static void autowiredInject(Object o) {
    // For a null argument or one of another type, the method returns without doing anything.
    if (o instanceof SchemeSingleConditionListActivity) {
      final SchemeSingleConditionListActivity target = (SchemeSingleConditionListActivity)o;
      final List<AutowiredParser> parsers = TheRouter.getParserList();
      for (AutowiredParser parser : parsers) {
        try {
          // A non-Integer result from the parser fails this cast, and the catch below absorbs that
          // failure.
          final java.lang.Integer value = (java.lang.Integer) parser.parse("int", 
            target,
            new AutowiredItem("int", "param_condition", 0, "", "com.ft.garnenia.module_scheme.activity.SchemeSingleConditionListActivity", "condition", false, "No desc."));
          if (value != null) {
            target.condition = value;
          }
        } catch (Exception e) {
          // Failures are swallowed, and the stack trace prints only when TheRouter.isDebug() is true.
          if (TheRouter.isDebug()) {
            e.printStackTrace();
          }
        }
        try {
          final java.lang.String value = (java.lang.String) parser.parse("java.lang.String", 
            target,
            new AutowiredItem("java.lang.String", "param_condition_name", 0, "", "com.ft.garnenia.module_scheme.activity.SchemeSingleConditionListActivity", "conditionName", false, "No desc."));
          // A null result keeps whatever conditionName already held.
          if (value != null) {
            target.conditionName = value;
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
