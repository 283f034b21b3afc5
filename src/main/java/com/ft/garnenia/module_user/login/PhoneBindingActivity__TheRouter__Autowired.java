/*
 * Injects two strings into PhoneBindingActivity: the "thirdPlat" value into loginSource and the
 * "ticket" value into thirdPartyToken. For each parser in TheRouter's list, both keys are parsed
 * in sequence, each inside its own try block, so a failure on "thirdPlat" still lets "ticket" be
 * read. A field changes only when a parser returns non-null, and a later parser's value replaces
 * an earlier one.
 */
package com.ft.garnenia.module_user.login;

import androidx.annotation.Keep;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

/**
 * 此类为APT动态生成，不要手工修改
 */
@Keep
public class PhoneBindingActivity__TheRouter__Autowired {
    public static final String TAG = "Created by routerdev, and APT Version is 1.1.4.";
    /**
     * 对应的 THEROUTER-APT 的版本 是 1.1.4
     */
    public static final String THEROUTER_APT_VERSION = "1.1.4";


    public static void autowiredInject(Object target) {
        if (target instanceof PhoneBindingActivity) {
            PhoneBindingActivity targetObject = (PhoneBindingActivity) target;
            Iterable<AutowiredParser> parserList = TheRouter.getParserList();
            for(AutowiredParser parser: parserList){
                try {
                    String tempValue = (String)parser.parse("java.lang.String"
                            , target
                            , new AutowiredItem("java.lang.String", "thirdPlat", 0, "", "com.ft.garnenia.module_user.login.PhoneBindingActivity", "thirdPlat", false, "No desc.")
                        );
                    // Null means this parser had nothing for the key. Skipping the assignment
                    // keeps whatever the field already held, including a value set by an earlier
                    // parser.
                    if(tempValue != null){
                        targetObject.loginSource = tempValue;
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
                // A separate try block means an exception on the first key cannot cause this one
                // to be skipped.
                try {
                    String tempValue = (String)parser.parse("java.lang.String"
                            , target
                            , new AutowiredItem("java.lang.String", "ticket", 0, "", "com.ft.garnenia.module_user.login.PhoneBindingActivity", "ticket", false, "No desc.")
                        );
                    if(tempValue != null){
                        targetObject.thirdPartyToken = tempValue;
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
