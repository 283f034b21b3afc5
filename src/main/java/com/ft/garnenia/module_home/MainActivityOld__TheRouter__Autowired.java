/*
 * Reads the "positionTag" value for a MainActivityOld through each registered router parser and
 * copies any non-null string into its currentTabKey field. Any other target type is ignored.
 */
package com.ft.garnenia.module_home;

import androidx.annotation.Keep;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class MainActivityOld__TheRouter__Autowired {
    public static final String THEROUTER_APT_VERSION = "1.1.4";
    public static final String TAG = "Created by jdoe, and APT Version is 1.1.4.";

    public static void autowiredInject(Object target) {
        if (target instanceof com.ft.garnenia.module_home.MainActivityOld) {
            com.ft.garnenia.module_home.MainActivityOld originObject = (com.ft.garnenia.module_home.MainActivityOld) target;
            // Every registered parser is asked in turn, so when more than one returns a value, the
            // last non-null result wins.
            for (AutowiredParser serializationService : TheRouter.getParserList()) {
                try {
                    java.lang.String autowiredResultTmp0 = (java.lang.String) serializationService.parse("java.lang.String", originObject, new AutowiredItem("java.lang.String","positionTag", 0,  "","com.ft.garnenia.module_home.MainActivityOld","positionTag",false,"No desc."));
                    // A null result leaves the field's current value untouched.
                    if(autowiredResultTmp0 != null){
                        originObject.currentTabKey = autowiredResultTmp0;
                    }
                } catch (Exception e) {
                    // Parse failures are swallowed so the remaining parsers still run, and stack
                    // traces appear only in debug mode.
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
