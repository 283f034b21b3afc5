/*
 * Registers fifteen route paths for scheme, discount package and heat distribution screens. The
 * static addRoute builds one RouteItem per path and passes it to RouteMapKt.addRouteItem, and
 * init, the IRouterMapAPT method, does nothing but call it. ROUTERMAP carries the same fifteen
 * path and class pairs, in the same order, as a JSON array; nothing shown ties the two lists
 * together, so each edit has to go into both.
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
public class RouterMap__TheRouter__308432203 implements IRouterMapAPT {

    /**
     * Holds the same version string as THEROUTER_APT_VERSION, wrapped in a sentence.
     */
    public static final String TAG = "Created by sampledev, and APT Version is 1.1.4.";

    /**
     * Fifteen objects, each with a path and a className and with empty action, description and
     * params. The fifth pairs the scheme detail page path with SchemeDetailActivity, as the fifth
     * addRouteItem call does.
     */
    public static final String ROUTERMAP = "[{\"path\":\"route_fragment_home_scheme\",\"className\":\"com.ft.garnenia.module_scheme.fragment.KLotterySchemeFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"native/scheme/conditionFilter\",\"className\":\"com.ft.garnenia.module_scheme.activity.SchemeFilterConditionActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"native/scheme/singleConditionListPage\",\"className\":\"com.ft.garnenia.module_scheme.activity.SchemeSingleConditionListActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"native/scheme/onSiteSchemePage\",\"className\":\"com.ft.garnenia.module_scheme.activity.SchemeOnSiteActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"flutter/scheme/SchemeDetailPage\",\"className\":\"com.ft.garnenia.module_scheme.detail.SchemeDetailActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"flutter/scheme/SchemeDetailPage/small\",\"className\":\"com.ft.garnenia.module_scheme.detail.SchemeDetailFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"flutter/discount/discountPackage\",\"className\":\"com.ft.garnenia.module_scheme.packagegoods.activity.PackageDiscountActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"flutter/discount/packageDetail\",\"className\":\"com.ft.garnenia.module_scheme.packagegoods.activity.PackageDetailActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"flutter/discount/historyPackage\",\"className\":\"com.ft.garnenia.module_scheme.packagegoods.activity.PackageHistoryActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"flutter/heat/HeatDistributionHomePage\",\"className\":\"com.ft.garnenia.module_scheme.hotdistribution.activity.HotDistributionMainActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"flutter/heat/HeatDistributionUnlockedPage\",\"className\":\"com.ft.garnenia.module_scheme.hotdistribution.activity.HotDistributionUnlockedActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"flutter/heat/FootBHeatDisDetailPage\",\"className\":\"com.ft.garnenia.module_scheme.hotdistribution.activity.HotDistributionDetailFTActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"flutter/heat/BasketBHeatDisDetailPage\",\"className\":\"com.ft.garnenia.module_scheme.hotdistribution.activity.HotDistributionDetailBKActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"flutter/heat/FootBHeatDisDetailPage/fragment\",\"className\":\"com.ft.garnenia.module_scheme.hotdistribution.fragment.HotDistributionDetailFTFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"flutter/heat/BasketBHeatDisDetailPage/fragment\",\"className\":\"com.ft.garnenia.module_scheme.hotdistribution.fragment.HotDistributionDetailBKFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}}]";

    public static final String THEROUTER_APT_VERSION = "1.1.4";

    @Override
    public void init() {
        // Running init twice repeats all fifteen addRouteItem calls; how duplicates are handled
        // lies in RouteMapKt.
        addRoute();
    }

    /**
     * The two trailing empty strings of each RouteItem sit where the JSON has empty action and
     * description values.
     */
    public static void addRoute() {
        // The first path is an underscore name with no slash, unlike the fourteen that follow.
        RouteMapKt.addRouteItem(new RouteItem("route_fragment_home_scheme","com.ft.garnenia.module_scheme.fragment.KLotterySchemeFragment", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("native/scheme/conditionFilter","com.ft.garnenia.module_scheme.activity.SchemeFilterConditionActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("native/scheme/singleConditionListPage","com.ft.garnenia.module_scheme.activity.SchemeSingleConditionListActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("native/scheme/onSiteSchemePage","com.ft.garnenia.module_scheme.activity.SchemeOnSiteActivity", "", ""));
        // This path is a prefix of the next one; the plain path opens the detail activity and the
        // /small path opens the detail fragment.
        RouteMapKt.addRouteItem(new RouteItem("flutter/scheme/SchemeDetailPage","com.ft.garnenia.module_scheme.detail.SchemeDetailActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("flutter/scheme/SchemeDetailPage/small","com.ft.garnenia.module_scheme.detail.SchemeDetailFragment", "", ""));
        // These three paths share the discount segment and target activities in the packagegoods
        // package.
        RouteMapKt.addRouteItem(new RouteItem("flutter/discount/discountPackage","com.ft.garnenia.module_scheme.packagegoods.activity.PackageDiscountActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("flutter/discount/packageDetail","com.ft.garnenia.module_scheme.packagegoods.activity.PackageDetailActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("flutter/discount/historyPackage","com.ft.garnenia.module_scheme.packagegoods.activity.PackageHistoryActivity", "", ""));
        // The heat distribution routes follow: a home page, an unlocked page, then football and
        // basketball detail pages.
        RouteMapKt.addRouteItem(new RouteItem("flutter/heat/HeatDistributionHomePage","com.ft.garnenia.module_scheme.hotdistribution.activity.HotDistributionMainActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("flutter/heat/HeatDistributionUnlockedPage","com.ft.garnenia.module_scheme.hotdistribution.activity.HotDistributionUnlockedActivity", "", ""));
        // The FootB and BasketB paths map to classes ending in FT and BK. The paths ending in
        // /fragment, registered last, point at fragment versions of the same detail screens.
        RouteMapKt.addRouteItem(new RouteItem("flutter/heat/FootBHeatDisDetailPage","com.ft.garnenia.module_scheme.hotdistribution.activity.HotDistributionDetailFTActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("flutter/heat/BasketBHeatDisDetailPage","com.ft.garnenia.module_scheme.hotdistribution.activity.HotDistributionDetailBKActivity", "", ""));
        RouteMapKt.addRouteItem(new RouteItem("flutter/heat/FootBHeatDisDetailPage/fragment","com.ft.garnenia.module_scheme.hotdistribution.fragment.HotDistributionDetailFTFragment", "", ""));
        // Four of the fifteen targets are fragments: the first entry, the /small entry and these
        // last two. The other eleven are activities.
        RouteMapKt.addRouteItem(new RouteItem("flutter/heat/BasketBHeatDisDetailPage/fragment","com.ft.garnenia.module_scheme.hotdistribution.fragment.HotDistributionDetailBKFragment", "", ""));
    }
}
