/*
 * Groups route strings and argument keys in nested objects, read as FlutterRouter.Group.NAME. Most
 * page paths start with flutter/, but the country code selector and the league pages start with
 * native/. Some objects hold key names and one Int request code beside the paths.
 */
package com.ft.garnenia.com_constant

/**
 *flutter路由
 */
object FlutterRouter {

    object TestPage{
        const val MIXTURE_EVENT_PAGE = "flutter/test/mixtureEvent"
        const val FLUTTER_PAGE = "flutter/test/flutterpage"
    }

    /**
     * The paths here fall under several segments: user, order, coupon and mine. Place a new page
     * by its path segment, not by this group alone.
     */
    object User {
        const val USER_INFO_PAGE = "flutter/user/userInfo"
        const val ORDER_LIST_PAGE = "flutter/order/OrderListPage"
        const val COUPONS_LIST_PAGE = "flutter/coupon/couponsListPage"
        const val GET_COUPONS_PAGE = "flutter/coupon/getCouponsPage"

        const val MESSAGE_PAGE = "flutter/mine/message"
        const val BINDING_PHONE_PAGE = "flutter/user/bindingPhone"
        const val ORDER_DETAIL_PAGE = "flutter/order/orderDetailPage"
        const val FEEDBACK_PAGE = "flutter/mine/feedback"
    }

    /**
     * LOGIN_PAGE is the only flutter/ path here; every other entry serves the native/ country code
     * route.
     */
    object Login {
        const val LOGIN_PAGE = "flutter/login/LoginPage"
        //选择国家/city 区域码
        const val SELECT_COUNTRY_CODE_ROUTE = "native/login/selectCountryCode"
        //请求码：选择国家/city 区域码
        const val COUNTRY_CODE_REQUEST = 10086
        //请求参数key：默认选中的国家/city 区域码
        const val COUNTRY_CODE_DEFAULT_KEY = "country_code_default"
        //跳转返回 国家/city 区域码 key
        const val SELECT_COUNTRY_CODE_RESULT_KEY = "select_country_code_result"
    }

    object Match {
        const val FOOTBALL_PLAYER_INFO_PAGE = "flutter/match/football_player_info"
    }
    /**
     * ExpertDetail and ExpertRank each pair a flutter/ page with key names for its arguments,
     * while ExpertGoodAtLeague holds native/ routes.
     */
    object Expert{
        object ExpertDetail{
            //flutter
            const val DETAIL_PAGE = "flutter/expert/detail"

            //参数key
            const val ID_KEY = "id" //专家id

            const val FLAG_KEY = "flag" //标记

            const val SELECT_STAR_KEY = "selectStar" //选中的玩法

            const val FORCE_SELECT_ALL_KEY = "forceSelectAll" //强制选中全部

            const val SCROLL_TO_SALE_KEY = "scrollToSale"
        }

        object ExpertRank{
            //flutter
            const val EXPERT_RANK_PAGE = "flutter/expert/expertRank"

            //参数key
            const val TAB_KEY = "tab" //选中的title

            const val CATEGORY_KEY = "category" //选中的玩法
        }

        object ExpertGoodAtLeague {
            //native
            const val GOOD_AT_LEAGUE_ROUTE = "native/expert/goodAtLeague"
            /**
             * Extends GOOD_AT_LEAGUE_ROUTE with /detail, so the two differ only in their last
             * segment.
             */
            const val GOOD_AT_LEAGUE_DETAIL_ROUTE = "native/expert/goodAtLeague/detail"

            //参数key
            const val LEAGUE_ID_KEY = "league_id" //联赛id

        }
    }


    object Mine {
        object MyCollect {
            const val COLLECTION_PAGE = "flutter/mine/collection"
        }
    }

    /**
     * COUPONS_SELECT_PAGE sits in this group, though its path is under flutter/coupon.
     */
    object Scheme {
        const val SCHEME_DETAIL_PAGE = "flutter/scheme/SchemeDetailPage"
        /**
         * Same as SCHEME_DETAIL_PAGE plus /small. A prefix check for
         * flutter/scheme/SchemeDetailPage would also match this path, so only an exact match tells
         * them apart.
         */
        const val SCHEME_DETAIL_SMALL_PAGE = "flutter/scheme/SchemeDetailPage/small"
        const val COUPONS_SELECT_PAGE = "flutter/coupon/couponsSelectPage"

        /**
         * The path uses the flutter/discount/ segment, which the DiscountPackage group below
         * shares.
         */
        object SchemePackageDetail {
            //详情
            const val PACKAGE_DETAIL_PAGE = "flutter/discount/packageDetail"

            //传参 key 商品 id
            const val GOODS_ID_KEY = "goodsId"
        }
    }

    object HeatDistribution {
        const val HOME_PAGE = "flutter/heat/HeatDistributionHomePage"
        const val FOOT_DETAIL_PAGE = "flutter/heat/FootBHeatDisDetailPage"
        const val BASKET_DETAIL_PAGE = "flutter/heat/BasketBHeatDisDetailPage"

        /**
         * The fragment entries append /fragment to the matching detail paths. For example,
         * flutter/heat/BasketBHeatDisDetailPage becomes
         * flutter/heat/BasketBHeatDisDetailPage/fragment.
         */
        const val BASKET_DETAIL_FRAGMENT = "flutter/heat/BasketBHeatDisDetailPage/fragment"
        const val FOOT_DETAIL_FRAGMENT = "flutter/heat/FootBHeatDisDetailPage/fragment"

        /**
         * Pairs two dialog page paths with the matchId and data key names.
         */
        object HeatDistributionDialog{
            const val FOOT_MATCH_DIALOG_PAGE = "flutter/heat/FootBMatchDetailHeatDisPage"
            const val BASKET_MATCH_DIALOG_PAGE = "flutter/heat/BasketBMatchDetailHeatDisPage"

            const val MATCH_ID_KEY = "matchId"

            const val DATA_KEY = "data"
        }
    }

    object DiscountPackage {
        /**
         * discount package page path
         */
        const val DISCOUNT_PACKAGE_PAGE = "flutter/discount/discountPackage"

        const val HISTORY_PACKAGE_PAGE = "flutter/discount/historyPackage"
    }


    /**
     * Kept apart from HeatDistribution, though UNLOCKED_PAGE shares the flutter/heat/ segment.
     */
    object HotDistribution {
        /**
         * 足球无直播热度分布
         */
        const val UNLOCKED_PAGE = "flutter/heat/HeatDistributionUnlockedPage"
    }
}
