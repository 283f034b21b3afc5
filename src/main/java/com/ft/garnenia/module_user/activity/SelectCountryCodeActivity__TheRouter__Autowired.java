/*
 * Copies the "country_code_default" string from the router's parsers into
 * SelectCountryCodeActivity's countryCode field. autowiredInject ignores any target that is not
 * that activity, including null, because instanceof is false for null. Each parser in TheRouter's
 * list is tried in order. A null result leaves the field as it was, a non-null one replaces it,
 * and an exception from one parser does not stop the next.
 */
package com.ft.garnenia.module_user.activity;

import androidx.annotation.Keep;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

/**
 * 此类为APT动态生成，不要手工修改
 */
@Keep
public class SelectCountryCodeActivity__TheRouter__Autowired {
    public static final String TAG = "Created by routerdev, and APT Version is 1.1.4.";
    /**
     * 对应的 THEROUTER-APT 的版本 是 1.1.4
     */
    public static final String THEROUTER_APT_VERSION = "1.1.4";


    public static void autowiredInject(Object target) {
        if (target instanceof SelectCountryCodeActivity) {
            SelectCountryCodeActivity targetObject = (SelectCountryCodeActivity) target;
            Iterable<AutowiredParser> parserList = TheRouter.getParserList();
            for(AutowiredParser parser: parserList){
                try {
                    String tempValue = (String)parser.parse("java.lang.String"
                            , target
                            , new AutowiredItem("java.lang.String", "country_code_default", 0, "", "com.ft.garnenia.module_user.activity.SelectCountryCodeActivity", "countryCodeDefault", false, "No desc.")
                        );
                    if(tempValue != null){
                        targetObject.countryCode = tempValue;
                    }
                } catch (Exception e) {
                    // Errors are printed only when TheRouter reports debug mode; otherwise the
                    // failure is silent and the field keeps its earlier value.
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

}
