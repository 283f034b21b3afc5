/*
 * Copies the router's "webUrl" parameter into a TestSecondActivity's originUrl field. Each
 * registered parser is tried in order, and targets of other types are ignored.
 */
package com.norverio.test;

import androidx.annotation.Keep;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class TestSecondActivity__TheRouter__Autowired {
    public static final String THEROUTER_APT_VERSION = "1.1.4";
    public static final String TAG = "Created by jdoe, and APT Version is 1.1.4.";

    public static void autowiredInject(Object target) {
        if (target instanceof com.norverio.test.TestSecondActivity) {
            com.norverio.test.TestSecondActivity originObject = (com.norverio.test.TestSecondActivity) target;
            for (AutowiredParser serializationService : TheRouter.getParserList()) {
                try {
                    // The lookup key "webUrl" differs from the field it fills, originUrl.
                    java.lang.String autowiredResultTmp0 = (java.lang.String) serializationService.parse("java.lang.String", originObject, new AutowiredItem("java.lang.String","webUrl", 0,  "","com.norverio.test.TestSecondActivity","originUrl",false,"No desc."));
                    // A null from a parser keeps the current originUrl, while a later non-null
                    // result overwrites an earlier one.
                    if(autowiredResultTmp0 != null){
                        originObject.originUrl = autowiredResultTmp0;
                    }
                } catch (Exception e) {
                    // Exceptions are caught per parser so one failure does not stop the rest.
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
