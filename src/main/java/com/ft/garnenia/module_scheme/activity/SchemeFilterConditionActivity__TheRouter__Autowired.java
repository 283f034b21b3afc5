/*
 * Fills four fields of a SchemeFilterConditionActivity with values taken from TheRouter's
 * registered parsers: two ints, a String and a HashMap of string lists. autowiredInject first
 * checks the object's type, then asks each parser from TheRouter.getParserList(), in list order,
 * for every field in turn. A non-null result overwrites the field, so when several parsers return
 * a value, the last parser in the list decides. Each field has its own try block, so one failed
 * parse or cast leaves that field unchanged and does not stop the others.
 */
package com.ft.garnenia.module_scheme.activity;

import androidx.annotation.Keep;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

import java.util.List;

@Keep
public class SchemeFilterConditionActivity__TheRouter__Autowired {

  /**
   * APT 生成代码的版本信息，可根据版本号判断生成源码的情况
   */
  public static final String THEROUTER_APT_VERSION = "1.1.4";
  public static final String TAG = "Created by kymjs, and APT Version is " + THEROUTER_APT_VERSION + ".";

  /**
   * 方法为给className为com.ft.garnenia.module_scheme.activity.SchemeFilterConditionActivity的成员变量赋值
   */
  public static void autowiredInject(Object o) {
    // Objects of any other type, and null, fall through without any change or error.
    if (o instanceof SchemeFilterConditionActivity) {
      final SchemeFilterConditionActivity target = (SchemeFilterConditionActivity)o;
      final List<AutowiredParser> parsers = TheRouter.getParserList();
      for (AutowiredParser parser : parsers) {
        try {
          // If a parser returns something other than an Integer, the cast throws
          // ClassCastException, and the catch below absorbs it.
          final java.lang.Integer value = (java.lang.Integer) parser.parse("int", 
            target,
            new AutowiredItem("int", "category", 0, "", "com.ft.garnenia.module_scheme.activity.SchemeFilterConditionActivity", "category", false, "No desc."));
          // A null result leaves the field's current value in place, for example the default it
          // was declared with.
          if (value != null) {
            target.category = value;
          }
        } catch (Exception e) {
          // The exception never reaches the caller, so autowiredInject cannot report which fields
          // were left unset.
          if (TheRouter.isDebug()) {
            e.printStackTrace();
          }
        }
        try {
          final java.lang.Integer value = (java.lang.Integer) parser.parse("int", 
            target,
            new AutowiredItem("int", "tab", 0, "", "com.ft.garnenia.module_scheme.activity.SchemeFilterConditionActivity", "tab", false, "No desc."));
          if (value != null) {
            target.tab = value;
          }
        } catch (Exception e) {
          if (TheRouter.isDebug()) {
            e.printStackTrace();
          }
        }
        try {
          final java.lang.String value = (java.lang.String) parser.parse("java.lang.String", 
            target,
            new AutowiredItem("java.lang.String", "sourcePage", 0, "", "com.ft.garnenia.module_scheme.activity.SchemeFilterConditionActivity", "sourcePage", false, "No desc."));
          if (value != null) {
            target.sourcePage = value;
          }
        } catch (Exception e) {
          if (TheRouter.isDebug()) {
            e.printStackTrace();
          }
        }
        try {
          // Only the raw HashMap type is checked at runtime; the key and element types named in
          // the type string are not verified when the value is assigned.
          final java.util.HashMap value = (java.util.HashMap) parser.parse("java.util.HashMap<java.lang.String,java.util.List<java.lang.String>>", 
            target,
            new AutowiredItem("java.util.HashMap<java.lang.String,java.util.List<java.lang.String>>", "selectData", 0, "", "com.ft.garnenia.module_scheme.activity.SchemeFilterConditionActivity", "selectData", false, "No desc."));
          if (value != null) {
            target.selectData = value;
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
