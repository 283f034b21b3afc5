/*
 * Sets OneKeyLoginActivity's routeItemStr from the string that the router's parsers return for the
 * "routeItem" key. Every parser in TheRouter's list is consulted. A non-null string overwrites the
 * field and null leaves it as is. Any exception, including a failed cast to String, is caught and
 * printed only in debug mode. A target of any other type, or null, is left untouched.
 */
package com.ft.garnenia.module_user.onekey;

import androidx.annotation.Keep;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

/**
 * 此类为APT动态生成，不要手工修改
 */
@Keep
public class OneKeyLoginActivity__TheRouter__Autowired {
    public static final String TAG = "Created by routerdev, and APT Version is 1.1.4.";
    /**
     * 对应的 THEROUTER-APT 的版本 是 1.1.4
     */
    public static final String THEROUTER_APT_VERSION = "1.1.4";


    public static void autowiredInject(Object target) {
        if (target instanceof OneKeyLoginActivity) {
            OneKeyLoginActivity targetObject = (OneKeyLoginActivity) target;
            // If the list is empty, the loop never runs and routeItemStr keeps its prior value.
            Iterable<AutowiredParser> parserList = TheRouter.getParserList();
            for(AutowiredParser parser: parserList){
                try {
                    String tempValue = (String)parser.parse("java.lang.String"
                            , target
                            , new AutowiredItem("java.lang.String", "routeItem", 0, "", "com.ft.garnenia.module_user.onekey.OneKeyLoginActivity", "routeItemStr", false, "No desc.")
                        );
                    if(tempValue != null){
                        targetObject.routeItemStr = tempValue;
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
