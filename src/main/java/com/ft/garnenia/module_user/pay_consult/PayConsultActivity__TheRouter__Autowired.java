/*
 * Reads four route values into PayConsultActivity: a boolean, an int, a String and a long.
 * autowiredInject runs only for a PayConsultActivity target and loops over TheRouter's parser
 * list. Within each pass, the four keys are parsed one after another, each in its own try block,
 * so one bad value does not block the rest. A field is written only when the parser returns
 * non-null, and with several parsers the last non-null result for a key is the one that stays.
 */
package com.ft.garnenia.module_user.pay_consult;

import androidx.annotation.Keep;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

/**
 * 此类为APT动态生成，不要手工修改
 */
@Keep
public class PayConsultActivity__TheRouter__Autowired {
    public static final String TAG = "Created by routerdev, and APT Version is 1.1.4.";
    /**
     * 对应的 THEROUTER-APT 的版本 是 1.1.4
     */
    public static final String THEROUTER_APT_VERSION = "1.1.4";


    public static void autowiredInject(Object target) {
        if (target instanceof PayConsultActivity) {
            PayConsultActivity targetObject = (PayConsultActivity) target;
            Iterable<AutowiredParser> parserList = TheRouter.getParserList();
            for(AutowiredParser parser: parserList){
                try {
                    // The parser result is cast to the boxed type that matches the declared name
                    // "boolean". A mismatched type throws ClassCastException, which is caught
                    // below, and halfHeight is left unchanged.
                    Boolean tempValue = (Boolean)parser.parse("boolean"
                            , target
                            , new AutowiredItem("boolean", "introduceMode", 0, "", "com.ft.garnenia.module_user.pay_consult.PayConsultActivity", "introduceMode", false, "No desc.")
                        );
                    if(tempValue != null){
                        targetObject.halfHeight = tempValue;
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
                try {
                    // "dialogHeight" arrives as an Integer and is stored in customHeight. When no
                    // parser supplies it, customHeight keeps its earlier value rather than
                    // becoming 0.
                    Integer tempValue = (Integer)parser.parse("int"
                            , target
                            , new AutowiredItem("int", "dialogHeight", 0, "", "com.ft.garnenia.module_user.pay_consult.PayConsultActivity", "dialogHeight", false, "No desc.")
                        );
                    if(tempValue != null){
                        targetObject.customHeight = tempValue;
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
                try {
                    String tempValue = (String)parser.parse("java.lang.String"
                            , target
                            , new AutowiredItem("java.lang.String", "sourcePage", 0, "", "com.ft.garnenia.module_user.pay_consult.PayConsultActivity", "sourcePage", false, "No desc.")
                        );
                    if(tempValue != null){
                        targetObject.consultSource = tempValue;
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
                try {
                    // A Long for "expertId" is written to consultId. For example, a parser
                    // returning 42L sets consultId to 42, while null leaves it unchanged.
                    Long tempValue = (Long)parser.parse("long"
                            , target
                            , new AutowiredItem("long", "expertId", 0, "", "com.ft.garnenia.module_user.pay_consult.PayConsultActivity", "expert_id", false, "No desc.")
                        );
                    if(tempValue != null){
                        targetObject.consultId = tempValue;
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
