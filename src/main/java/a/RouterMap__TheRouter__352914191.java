/*
 * Registers nineteen route paths for user, account, payment and order screens. init, the
 * IRouterMapAPT method, only calls the static addRoute, which builds one RouteItem per path and
 * gives it to RouteMapKt.addRouteItem. ROUTERMAP carries the same nineteen path and class pairs,
 * in the same order, as a JSON array; no code shown builds one list from the other, so a change
 * belongs in both.
 */
package a;

import androidx.annotation.Keep;

import com.therouter.router.IRouterMapAPT;
import com.therouter.router.RouteItem;
import com.therouter.router.RouteMapKt;

/**
 * 记录所有路由关系表
 * <p>
 * <b>请注意：这个类由 APT 自动创建，请不要对此类进行任何扩展或者改动</b>
 */
@Keep
public class RouterMap__TheRouter__352914191 implements IRouterMapAPT {

    /**
     * Carries, inside a sentence, the version string also stored in THEROUTER_APT_VERSION.
     */
    public static final String TAG = "Created by sampledev, and APT Version is 1.1.4.";

    /**
     * Each of the nineteen objects has a path and a className, empty action and description
     * strings and an empty params object. The last one pairs route_fragment_home_mine with
     * HomeUserFragment, as the last addRouteItem call does.
     */
    public static final String ROUTERMAP = "[{\"path\":\"native/mine/systemSetting\",\"className\":\"com.ft.garnenia.module_user.activity.UserSystemSettingActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"native/mine/pushSetting\",\"className\":\"com.ft.garnenia.module_user.activity.PushSettingActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"native/mine/userSystemPushSetting\",\"className\":\"com.ft.garnenia.module_user.activity.UserSystemPushSettingActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"native/mine/kgold/recharge\",\"className\":\"com.ft.garnenia.module_user.recharge.RechargeActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"native/mine/kgold/transaction/record\",\"className\":\"com.ft.garnenia.module_user.recharge.record.TradingRecordActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"native/mine/blackCardDetail\",\"className\":\"com.ft.garnenia.module_user.vip.activity.VipDetailActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"native/setting/language\",\"className\":\"com.ft.garnenia.module_user.activity.LanguageSettingActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"native/login/selectCountryCode\",\"className\":\"com.ft.garnenia.module_user.activity.SelectCountryCodeActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"native/common/login/one_key\",\"className\":\"com.ft.garnenia.module_user.onekey.OneKeyLoginActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"flutter/login/LoginPage\",\"className\":\"com.ft.garnenia.module_user.login.LoginActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"flutter/user/bindingPhone\",\"className\":\"com.ft.garnenia.module_user.login.PhoneBindingActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"flutter/mine/message\",\"className\":\"com.ft.garnenia.module_user.activity.NoticeMessageActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"flutter/mine/feedback\",\"className\":\"com.ft.garnenia.module_user.feedback.FeedbackActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"flutter/order/orderDetailPage\",\"className\":\"com.ft.garnenia.module_user.activity.OrderDetailActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"flutter/order/OrderListPage\",\"className\":\"com.ft.garnenia.module_user.activity.OrderListActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"flutter/coupon/couponsListPage\",\"className\":\"com.ft.garnenia.module_user.coupon.activity.MyCouponActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"flutter/coupon/getCouponsPage\",\"className\":\"com.ft.garnenia.module_user.coupon.activity.CouponCenterActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"native/chat/buyConsultDialog\",\"className\":\"com.ft.garnenia.module_user.pay_consult.PayConsultActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"route_fragment_home_mine\",\"className\":\"com.ft.garnenia.module_user.fragment.HomeUserFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}}]";

    public static final String THEROUTER_APT_VERSION = "1.1.4";

    @Override
    public void init() {
        // Each call repeats all nineteen registrations; duplicate handling lies in RouteMapKt.
        addRoute();
    }

    /**
     * The two empty strings that end each RouteItem correspond to the empty action and description
     * fields in ROUTERMAP.
     */
    public static void addRoute() {
        // The first three paths share native/mine and end in setting names; the third,
        // userSystemPushSetting, is a different string from pushSetting.
        RouteMapKt.addRouteItem(new RouteItem("native/mine/systemSetting","com.ft.garnenia.module_user.activity.UserSystemSettingActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("native/mine/pushSetting","com.ft.garnenia.module_user.activity.PushSettingActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("native/mine/userSystemPushSetting","com.ft.garnenia.module_user.activity.UserSystemPushSettingActivity", "", ""));
        // Recharge and its transaction record sit under native/mine/kgold, and both classes are in
        // the recharge package.
        RouteMapKt.addRouteItem(new RouteItem("native/mine/kgold/recharge","com.ft.garnenia.module_user.recharge.RechargeActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("native/mine/kgold/transaction/record","com.ft.garnenia.module_user.recharge.record.TradingRecordActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("native/mine/blackCardDetail","com.ft.garnenia.module_user.vip.activity.VipDetailActivity", "", ""));
        // The language, country code and one key login routes use three different native prefixes
        // rather than native/mine.
        RouteMapKt.addRouteItem(new RouteItem("native/setting/language","com.ft.garnenia.module_user.activity.LanguageSettingActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("native/login/selectCountryCode","com.ft.garnenia.module_user.activity.SelectCountryCodeActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("native/common/login/one_key","com.ft.garnenia.module_user.onekey.OneKeyLoginActivity", "", ""));
        // From here through the coupon routes, paths start with a leading segment other than
        // native, while their classes stay in the same module packages.
        RouteMapKt.addRouteItem(new RouteItem("flutter/login/LoginPage","com.ft.garnenia.module_user.login.LoginActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("flutter/user/bindingPhone","com.ft.garnenia.module_user.login.PhoneBindingActivity", "", ""));
        // The message and feedback routes share the mine segment with the first six paths but have
        // a different leading segment.
        RouteMapKt.addRouteItem(new RouteItem("flutter/mine/message","com.ft.garnenia.module_user.activity.NoticeMessageActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("flutter/mine/feedback","com.ft.garnenia.module_user.feedback.FeedbackActivity", "", ""));
        // orderDetailPage starts in lower case and OrderListPage in upper case; both are stored
        // exactly as written.
        RouteMapKt.addRouteItem(new RouteItem("flutter/order/orderDetailPage","com.ft.garnenia.module_user.activity.OrderDetailActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("flutter/order/OrderListPage","com.ft.garnenia.module_user.activity.OrderListActivity", "", ""));
        // Both coupon paths point at activities in the coupon.activity package.
        RouteMapKt.addRouteItem(new RouteItem("flutter/coupon/couponsListPage","com.ft.garnenia.module_user.coupon.activity.MyCouponActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("flutter/coupon/getCouponsPage","com.ft.garnenia.module_user.coupon.activity.CouponCenterActivity", "", ""));
        // Although the path ends in buyConsultDialog, the target is PayConsultActivity.
        RouteMapKt.addRouteItem(new RouteItem("native/chat/buyConsultDialog","com.ft.garnenia.module_user.pay_consult.PayConsultActivity", "", ""));
        // This is the last route and the only fragment among the nineteen; it is also the only
        // path here with no slash.
        RouteMapKt.addRouteItem(new RouteItem("route_fragment_home_mine","com.ft.garnenia.module_user.fragment.HomeUserFragment", "", ""));
    }
}
