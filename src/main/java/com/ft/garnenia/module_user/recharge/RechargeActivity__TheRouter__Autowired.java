/*
 * Pulls four recharge options into RechargeActivity: amount, price and source page as strings, and
 * an option id as a long. For every parser in TheRouter's list, autowiredInject parses each key in
 * turn inside its own try block. It writes non-null results to presetAmount, presetPrice,
 * sourcePage and coinId, and drops exceptions, printing them only in debug mode. The loop order
 * decides overwrites: a later parser replaces values from an earlier one, while a parser returning
 * null keeps the earlier value.
 */
package com.ft.garnenia.module_user.recharge;

import androidx.annotation.Keep;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

/**
 * 此类为APT动态生成，不要手工修改
 */
@Keep
public class RechargeActivity__TheRouter__Autowired {
    public static final String TAG = "Created by routerdev, and APT Version is 1.1.4.";
    /**
     * 对应的 THEROUTER-APT 的版本 是 1.1.4
     */
    public static final String THEROUTER_APT_VERSION = "1.1.4";


    public static void autowiredInject(Object target) {
        if (target instanceof RechargeActivity) {
            RechargeActivity targetObject = (RechargeActivity) target;
            Iterable<AutowiredParser> parserList = TheRouter.getParserList();
            for(AutowiredParser parser: parserList){
                try {
                    // Amount and price are taken as strings, not numbers. No numeric conversion
                    // happens here, so their format is whatever the parser returns.
                    String tempValue = (String)parser.parse("java.lang.String"
                            , target
                            , new AutowiredItem("java.lang.String", "rechargeOptionAmount", 0, "", "com.ft.garnenia.module_user.recharge.RechargeActivity", "rechargeOptionAmount", false, "No desc.")
                        );
                    if(tempValue != null){
                        targetObject.presetAmount = tempValue;
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
                try {
                    String tempValue = (String)parser.parse("java.lang.String"
                            , target
                            , new AutowiredItem("java.lang.String", "rechargeOptionPrice", 0, "", "com.ft.garnenia.module_user.recharge.RechargeActivity", "rechargeOptionPrice", false, "No desc.")
                        );
                    if(tempValue != null){
                        targetObject.presetPrice = tempValue;
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
                try {
                    // This is the same "sourcePage" key that PayConsultActivity reads, but here it
                    // is stored in a field of the same name.
                    String tempValue = (String)parser.parse("java.lang.String"
                            , target
                            , new AutowiredItem("java.lang.String", "sourcePage", 0, "", "com.ft.garnenia.module_user.recharge.RechargeActivity", "sourcePage", false, "No desc.")
                        );
                    if(tempValue != null){
                        targetObject.sourcePage = tempValue;
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
                try {
                    // The value is declared as "long" but cast to the boxed Long. A parser
                    // returning, say, an Integer would throw ClassCastException here, and coinId
                    // would stay unchanged.
                    Long tempValue = (Long)parser.parse("long"
                            , target
                            , new AutowiredItem("long", "rechargeOptionId", 0, "", "com.ft.garnenia.module_user.recharge.RechargeActivity", "rechargeOptionId", false, "No desc.")
                        );
                    if(tempValue != null){
                        targetObject.coinId = tempValue;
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
