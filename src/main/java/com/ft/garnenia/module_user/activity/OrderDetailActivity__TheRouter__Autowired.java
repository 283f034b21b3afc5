/*
 * Fills OrderDetailActivity's orderId from what the router's registered parsers return for the
 * "orderId" key. autowiredInject checks the target type, then asks every parser in TheRouter's
 * list in turn. Each non-null result overwrites the field, so the last parser that yields a value
 * wins. A parser that throws is skipped without stopping the loop.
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
public class OrderDetailActivity__TheRouter__Autowired {
    public static final String TAG = "Created by routerdev, and APT Version is 1.1.4.";
    /**
     * 对应的 THEROUTER-APT 的版本 是 1.1.4
     */
    public static final String THEROUTER_APT_VERSION = "1.1.4";


    public static void autowiredInject(Object target) {
        if (target instanceof OrderDetailActivity) {
            OrderDetailActivity targetObject = (OrderDetailActivity) target;
            Iterable<AutowiredParser> parserList = TheRouter.getParserList();
            for(AutowiredParser parser: parserList){
                try {
                    // The parser's Object result is cast to Long. A value of another type throws
                    // ClassCastException, which the catch below absorbs, leaving orderId
                    // unchanged.
                    Long tempValue = (Long)parser.parse("long"
                            , target
                            , new AutowiredItem("long", "orderId", 0, "", "com.ft.garnenia.module_user.activity.OrderDetailActivity", "orderId", false, "No desc.")
                        );
                    if(tempValue != null){
                        targetObject.orderId = tempValue;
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
