package com.ft.garnenia.module_scheme;

public final class R {

    public static final class color {

        public static final int black = 2131099688;

        public static final int purple_200 = 2131100676;

        public static final int purple_500 = 2131100677;

        public static final int purple_700 = 2131100678;

        public static final int teal_200 = 2131100704;

        public static final int teal_700 = 2131100705;

        public static final int white = 2131100758;
    }

    public static final class drawable {

        /**
         * 专家排行tab选中背景
         */
        public static final int bg_expert_rank_tab_select = 2131230918;

        /**
         * 跟投方案tab背景
         */
        public static final int bg_follow_scheme_tab = 2131230921;

        /**
         * 方案分析按钮圆形箭头背景
         */
        public static final int bg_scheme_analysis_btn_arrow_circle = 2131230975;

        /**
         * 方案分析推荐tag
         */
        public static final int bg_scheme_analysis_recommend_tag = 2131230976;

        /**
         * 方案分析表格背景
         */
        public static final int bg_scheme_detail_analysis_table = 2131230977;

        /**
         * 方案详情咨询去支付背景
         */
        public static final int bg_scheme_detail_consult_go_pay = 2131230978;

        /**
         * 方案推送购买优惠券背景
         */
        public static final int bg_scheme_push_buy_coupon = 2131230979;

        /**
         * 方案列表骨架屏
         */
        public static final int bg_skeleton_scheme = 2131230994;

        /**
         * 跟投列表骨架屏
         */
        public static final int bg_skeleton_scheme_follow = 2131230995;

        public static final int chapter_black_logo = 2131231075;

        /**
         * 优惠套餐icon
         */
        public static final int discount_package_icon = 2131231409;

        /**
         * 优惠套餐icon（海外）
         */
        public static final int discount_package_icon_foreign = 2131231410;

        /**
         * 热分布箭头
         */
        public static final int hot_distribution_arrow = 2131231553;

        /**
         * 连红icon
         */
        public static final int ic_continuous_red_tip_foreign = 2131231718;

        public static final int ic_discount_package = 2131231730;

        public static final int ic_discount_package_match_basketball = 2131231731;

        public static final int ic_discount_package_match_football = 2131231732;

        /**
         * 五颗星
         */
        public static final int ic_five_star_bar = 2131231754;

        /**
         * 跟投关注icon图标
         */
        public static final int ic_follow_add_white = 2131231757;

        /**
         * 足球命中展示icon
         */
        public static final int ic_football_hit_tip = 2131231762;

        /**
         * 热分布图标
         */
        public static final int ic_heat_distribution = 2131231800;

        /**
         * 高回报icon
         */
        public static final int ic_high_return = 2131231802;

        /**
         * 热分布主要背景
         */
        public static final int ic_hot_distribution_main_bg = 2131231841;

        /**
         * 热分布主要示例
         */
        public static final int ic_hot_distribution_main_example = 2131231842;

        /**
         * 热分布主要tip说明
         */
        public static final int ic_hot_distribution_main_tip1 = 2131231843;

        /**
         * 热分布主要tip说明
         */
        public static final int ic_hot_distribution_main_tip2 = 2131231844;

        /**
         * 热分布主要tip说明
         */
        public static final int ic_hot_distribution_main_tip3 = 2131231845;

        /**
         * 热分布顶部标题
         */
        public static final int ic_hot_distribution_main_top_title = 2131231846;

        /**
         * 热分布提示
         */
        public static final int ic_hot_distribution_tip = 2131231847;

        /**
         * 方案顶部专家背景
         */
        public static final int ic_lottery_scheme_top_expert_bg = 2131231908;

        /**
         * 未中退icon
         */
        public static final int ic_not_hit_return = 2131232107;

        /**
         * 未中退icon
         */
        public static final int ic_not_hit_return_circle = 2131232108;

        /**
         * 套餐咨询icon
         */
        public static final int ic_package_consult_icon1 = 2131232120;

        /**
         * 套餐咨询icon
         */
        public static final int ic_package_consult_icon2 = 2131232121;
        public static final int ic_package_detail_match_left = 2131232122;
        public static final int ic_package_detail_match_right = 2131232123;
        public static final int ic_package_detail_match_vs = 2131232124;
        public static final int ic_package_discount = 2131232125;
        public static final int ic_recommend_expert = 2131232172;
        public static final int ic_recommend_expert_foreign = 2131232173;
        public static final int ic_scheme_all_rank_arrow = 2131232180;
        public static final int ic_scheme_analysis_arrow_right_circle = 2131232181;
        public static final int ic_scheme_analysis_chevron_right = 2131232182;
        public static final int ic_scheme_bb_switch = 2131232183;
        public static final int ic_scheme_bb_switch_foreign = 2131232184;
        public static final int ic_scheme_black = 2131232185;
        public static final int ic_scheme_consult_icon = 2131232186;
        public static final int ic_scheme_cut_off = 2131232187;
        public static final int ic_scheme_empty_notlogin = 2131232188;
        public static final int ic_scheme_fb_switch = 2131232189;
        public static final int ic_scheme_fb_switch_foregin = 2131232190;
        public static final int ic_scheme_filter_icon = 2131232191;
        public static final int ic_scheme_filter_icon_gray = 2131232192;
        public static final int ic_scheme_filter_icon_primary = 2131232193;
        public static final int ic_scheme_free = 2131232197;
        public static final int ic_scheme_home_top_bg = 2131232202;
        public static final int ic_scheme_lock = 2131232204;
        public static final int ic_scheme_match_recommend_tag = 2131232205;
        public static final int ic_scheme_match_recommend_tag_en = 2131232206;
        public static final int ic_scheme_on_site_bg = 2131232207;
        public static final int ic_scheme_on_site_tip = 2131232208;
        public static final int ic_scheme_red = 2131232210;
        public static final int ic_scheme_service_chat_tip = 2131232216;
        public static final int ic_scheme_service_entry = 2131232217;
        public static final int ic_scheme_tab_indicator = 2131232220;
        public static final int ic_scheme_today_hot_sell = 2131232222;
        public static final int ic_scheme_today_hot_sell_foreign = 2131232223;
        public static final int ic_six_star_bar = 2131232238;
        public static final int ic_two_hit_one = 2131232250;
        public static final int package_content_session_icon = 2131232543;
    }

    public static final class id {

        public static final int appbar = 2131361954;

        public static final int bannerLotterySchemeList = 2131362009;

        public static final int bannerLotterySchemeTop = 2131362010;

        public static final int bannerPackage = 2131362011;

        public static final int bannerSchemeTopMatch = 2131362013;

        public static final int bannerWaist001 = 2131362014;

        public static final int bannerWaist002 = 2131362015;

        public static final int cdSchemeNum = 2131362124;

        public static final int clAuthorInfo = 2131362167;

        public static final int clAuthorRecord = 2131362168;

        public static final int clBannerRoot = 2131362169;

        public static final int clBottomPay = 2131362172;

        public static final int clContainer = 2131362182;

        public static final int clContinuousRed = 2131362184;

        public static final int clContinuousRedForeign = 2131362185;

        public static final int clLockCover = 2131362214;

        public static final int clPackageContent = 2131362226;

        public static final int clPackageDiscountRoot = 2131362227;

        public static final int clPackagePrice = 2131362228;

        public static final int clPakageConsult = 2131362229;

        public static final int clPayInfoLayout = 2131362230;

        public static final int clRoot = 2131362238;

        public static final int clSchemeOnSite = 2131362241;

        public static final int clSchemeTab = 2131362243;

        public static final int clSchemeTop = 2131362244;

        public static final int clTabRoot = 2131362251;

        public static final int clTitle = 2131362258;

        public static final int clTitleLayout = 2131362260;

        public static final int clToolbar = 2131362262;

        public static final int clTopBg = 2131362264;

        public static final int coll = 2131362298;

        public static final int cslTitle = 2131362399;

        public static final int cslToolBar = 2131362400;

        public static final int cvSchemeNum = 2131362426;

        public static final int cv_k_icon = 2131362429;

        public static final int expertTabLayout = 2131362589;

        public static final int flAnalyseContainer = 2131362643;

        public static final int flBDContainer = 2131362648;

        public static final int flContainer = 2131362657;

        public static final int flContinuousRed = 2131362660;

        public static final int flExpertAvator = 2131362666;

        public static final int flJCContainer = 2131362675;

        public static final int flLeague = 2131362677;

        public static final int flRoot = 2131362694;

        public static final int flowPaidTag = 2131362710;

        public static final int gl1 = 2131362772;

        public static final int gl2 = 2131362773;

        public static final int indicator = 2131362928;

        public static final int ivAdd = 2131362959;

        public static final int ivAnalyseMoreArrow = 2131362962;

        public static final int ivBack = 2131362986;

        public static final int ivCatoryType = 2131362996;

        public static final int ivClose = 2131363002;

        public static final int ivContentHint = 2131363018;

        public static final int ivContentIcon = 2131363019;

        public static final int ivDiscountPackage = 2131363030;

        public static final int ivExample = 2131363044;

        public static final int ivExpertAvator = 2131363048;

        public static final int ivFiveStarBar = 2131363059;

        public static final int ivKingKongIcon = 2131363105;

        public static final int ivLeftTeamLogo = 2131363113;

        public static final int ivLotteryResult = 2131363132;

        public static final int ivMatchHitState = 2131363135;

        public static final int ivOddHit = 2131363150;

        public static final int ivPackageConsultSelectStauts = 2131363155;

        public static final int ivPackageIcon = 2131363156;

        public static final int ivPakcageDetailLeft = 2131363157;

        public static final int ivPakcageDetailRight = 2131363158;

        public static final int ivRecommend = 2131363185;

        public static final int ivRightTeamLogo = 2131363195;

        public static final int ivRightTip = 2131363197;

        public static final int ivSchemeMatchSwitch = 2131363201;

        public static final int ivSchemeOnSite = 2131363202;

        public static final int ivSelectedImage = 2131363214;

        public static final int ivService = 2131363215;

        public static final int ivServiceChatTip = 2131363216;

        public static final int ivSixStarBar = 2131363222;

        public static final int ivTabIndicator = 2131363233;

        public static final int ivTip = 2131363246;

        public static final int ivTopBg = 2131363252;

        public static final int ivTopTitle = 2131363257;

        public static final int laoutMatchInfo = 2131363318;

        public static final int laoutQBInfo = 2131363319;

        public static final int llAnalyseMore = 2131363378;

        public static final int llAnalyseResultList = 2131363379;

        public static final int llAnalyseTypeTabs = 2131363380;

        public static final int llAuthorTag = 2131363384;

        public static final int llBDContent = 2131363390;

        public static final int llCatoryType = 2131363398;

        public static final int llChangeTab = 2131363401;

        public static final int llCheckDetail = 2131363403;

        public static final int llConsultBar = 2131363410;

        public static final int llConsultBtn = 2131363411;

        public static final int llContainer = 2131363413;

        public static final int llContent = 2131363415;

        public static final int llContinuousRed = 2131363416;

        public static final int llCouponDiscountAmount = 2131363427;

        public static final int llDiscountPackage = 2131363435;

        public static final int llExpertAvater = 2131363443;

        public static final int llExpertEmpty = 2131363444;

        public static final int llExpertLayout = 2131363450;

        public static final int llFollow = 2131363462;

        public static final int llHasWelfare = 2131363476;

        public static final int llHistoryRecord = 2131363478;

        public static final int llJCConcedePoints = 2131363490;

        public static final int llLeagueInfo = 2131363497;

        public static final int llLeftTeam = 2131363504;

        public static final int llLogin = 2131363513;

        public static final int llMatchPlayType = 2131363522;

        public static final int llMatchStatus = 2131363524;

        public static final int llOddsList = 2131363537;

        public static final int llPackageRecommend = 2131363550;

        public static final int llPayBar = 2131363552;

        public static final int llPayContentLayout = 2131363553;

        public static final int llPushCouponLayout = 2131363565;

        public static final int llQBConcedePoints = 2131363566;

        public static final int llQBSizesBalls = 2131363567;

        public static final int llRecordLayout = 2131363579;

        public static final int llRecordList = 2131363580;

        public static final int llRightTeam = 2131363589;

        public static final int llRoot = 2131363591;

        public static final int llSchemeContainer = 2131363594;

        public static final int llSchemeEmpty = 2131363595;

        public static final int llSchemeLayout = 2131363597;

        public static final int llTag = 2131363621;

        public static final int llTip1 = 2131363629;

        public static final int llTip2 = 2131363630;

        public static final int llTip3 = 2131363631;

        public static final int llTobBar = 2131363633;

        public static final int llTopBanner = 2131363636;

        public static final int llTopColum = 2131363637;

        public static final int nsv = 2131363930;

        public static final int pieAnalyse = 2131363980;

        public static final int recyclerView = 2131364089;

        public static final int refreshLayout = 2131364091;

        public static final int rvExpert = 2131364193;

        public static final int rvExpertSort = 2131364198;

        public static final int rvFilter = 2131364201;

        public static final int rvHistoryTag = 2131364208;

        public static final int rvHomeScheme = 2131364212;

        public static final int rvKingKong = 2131364223;

        public static final int rvKingKongNew = 2131364224;

        public static final int rvMatchList = 2131364245;

        public static final int rvPackageHistory = 2131364257;

        public static final int rvPackageList = 2131364258;

        public static final int rvPackageMatch = 2131364259;

        public static final int rvSchemeFlow = 2131364270;

        public static final int rvSchemeList = 2131364271;

        public static final int rvSchemeTab = 2131364274;

        public static final int rvTodayHotDistribution = 2131364293;

        public static final int scExpert = 2131364311;

        public static final int sclClear = 2131364316;

        public static final int sclConfirm = 2131364317;

        public static final int sclExpertLivingAnim = 2131364323;

        public static final int sclItemRoot = 2131364330;

        public static final int sclMatchRoot = 2131364332;

        public static final int sclPakageConsult = 2131364339;

        public static final int slConcedePointsFail = 2131364452;

        public static final int slConcedePointsWin = 2131364453;

        public static final int slHitNum = 2131364459;

        public static final int slJCConcedePointsDraw = 2131364462;

        public static final int slJCConcedePointsDrawFail = 2131364463;

        public static final int slJCConcedePointsFail = 2131364464;

        public static final int slJCConcedePointsWin = 2131364465;

        public static final int slJCConcedePointsWinDraw = 2131364466;

        public static final int slRowBg = 2131364472;

        public static final int slSizesBallsBig = 2131364478;

        public static final int slSizesBallsSmall = 2131364479;

        public static final int slWinFailDraw = 2131364484;

        public static final int slWinFailDrawFail = 2131364485;

        public static final int slWinFailFail = 2131364486;

        public static final int slWinFailWin = 2131364487;

        public static final int slWinFailWinDraw = 2131364488;

        public static final int sl_avatar = 2131364489;

        public static final int sllBDContentFail = 2131364491;

        public static final int sllBDContentWin = 2131364492;

        public static final int sllLeftLogoBg = 2131364504;

        public static final int sllRightLogoBg = 2131364506;

        public static final int sllRightTip = 2131364507;

        public static final int stContinuousRedTip = 2131364549;

        public static final int stContinuousRedTipForeign = 2131364550;

        public static final int tabContainer = 2131364597;

        public static final int tabLayout = 2131364599;

        public static final int tag_scheme_detail_analysis_view = 2131364622;

        public static final int topBanner = 2131364694;

        public static final int topBar = 2131364695;

        public static final int topColumn = 2131364696;

        public static final int topColumnNew = 2131364697;

        public static final int topExpert = 2131364699;

        public static final int topMatchBanner = 2131364701;

        public static final int tvAnalyseChange = 2131364746;

        public static final int tvAnalyseCount = 2131364747;

        public static final int tvAnalyseInit = 2131364748;

        public static final int tvAnalyseMore = 2131364749;

        public static final int tvAnalysePre = 2131364750;

        public static final int tvAnalyseSubTitle = 2131364751;

        public static final int tvAnalyseTitle = 2131364752;

        public static final int tvBDContentFailTip = 2131364809;

        public static final int tvBDContentFailValue = 2131364810;

        public static final int tvBDContentWinTip = 2131364811;

        public static final int tvBDContentWinValue = 2131364812;

        public static final int tvBDTitle = 2131364813;

        public static final int tvBottomTip = 2131364828;

        public static final int tvBuyNow = 2131364830;

        public static final int tvCatoryType = 2131364840;

        public static final int tvCheckDetail = 2131364846;

        public static final int tvCheckMore = 2131364848;

        public static final int tvClear = 2131364852;

        public static final int tvClickToBuy = 2131364853;

        public static final int tvCompleteRank = 2131364881;

        public static final int tvConcedePointsFailTip = 2131364882;

        public static final int tvConcedePointsFailValue = 2131364883;

        public static final int tvConcedePointsTip = 2131364884;

        public static final int tvConcedePointsWinTip = 2131364885;

        public static final int tvConcedePointsWinValue = 2131364886;

        public static final int tvConfirm = 2131364887;

        public static final int tvConsultBtn = 2131364890;

        public static final int tvConsultTitle = 2131364896;

        public static final int tvCouponDiscountAmount = 2131364930;

        public static final int tvCouponDiscountAmountTip = 2131364931;

        public static final int tvCouponNum = 2131364935;

        public static final int tvCouponUnit = 2131364938;

        public static final int tvDiscountPackage = 2131364952;

        public static final int tvDiscountPrice = 2131364953;

        public static final int tvExpertDesc = 2131364988;

        public static final int tvExpertName = 2131364990;

        public static final int tvFbJCTitle = 2131365006;

        public static final int tvFilterItem = 2131365009;

        public static final int tvFilterItemNum = 2131365010;

        public static final int tvFollow = 2131365021;

        public static final int tvFollowedExpert = 2131365026;

        public static final int tvFreeContent = 2131365029;

        public static final int tvGenerate001 = 2131365037;

        public static final int tvGetWelfareTip = 2131365045;

        public static final int tvGoConsult = 2131365052;

        public static final int tvHasWelfareTip = 2131365062;

        public static final int tvHeaderChange = 2131365064;

        public static final int tvHeaderCount = 2131365065;

        public static final int tvHeaderInit = 2131365066;

        public static final int tvHeaderPre = 2131365067;

        public static final int tvHistoryPackage = 2131365077;

        public static final int tvHistoryRecordTip = 2131365078;

        public static final int tvItemTitle = 2131365142;

        public static final int tvJCConcedePointsDrawFailTip = 2131365143;

        public static final int tvJCConcedePointsDrawFailValue = 2131365144;

        public static final int tvJCConcedePointsDrawTip = 2131365145;

        public static final int tvJCConcedePointsDrawValue = 2131365146;

        public static final int tvJCConcedePointsFailTip = 2131365147;

        public static final int tvJCConcedePointsFailValue = 2131365148;

        public static final int tvJCConcedePointsTip = 2131365149;

        public static final int tvJCConcedePointsWinDrawTip = 2131365150;

        public static final int tvJCConcedePointsWinDrawValue = 2131365151;

        public static final int tvJCConcedePointsWinTip = 2131365152;

        public static final int tvJCConcedePointsWinValue = 2131365153;

        public static final int tvKingKongName = 2131365165;

        public static final int tvLeagueLogo = 2131365173;

        public static final int tvLeagueName = 2131365174;

        public static final int tvLeftTeamName = 2131365183;

        public static final int tvLogin = 2131365205;

        public static final int tvMatchPlayType = 2131365229;

        public static final int tvMatchSatus = 2131365235;

        public static final int tvMatchScore = 2131365236;

        public static final int tvMatchStatus = 2131365238;

        public static final int tvMatchTime = 2131365239;

        public static final int tvName = 2131365268;

        public static final int tvNoData = 2131365282;

        public static final int tvNotHitBackHint = 2131365286;

        public static final int tvOddContent = 2131365300;

        public static final int tvOddTitle = 2131365301;

        public static final int tvOnSiteTip = 2131365308;

        public static final int tvOriginalPrice = 2131365328;

        public static final int tvPackageConsultContent = 2131365334;

        public static final int tvPackageConsultOriginPrice = 2131365335;

        public static final int tvPackageConsultPrice = 2131365336;

        public static final int tvPackageConsultTitle = 2131365337;

        public static final int tvPackageContent = 2131365338;

        public static final int tvPackageRecommend = 2131365341;

        public static final int tvPackageRecommendTag = 2131365342;

        public static final int tvPackageTag = 2131365343;

        public static final int tvPackageTagOne = 2131365344;

        public static final int tvPackageTagTwo = 2131365345;

        public static final int tvPackageTageOne = 2131365346;

        public static final int tvPackageTageTwo = 2131365347;

        public static final int tvPackageTitle = 2131365348;

        public static final int tvPayBtn = 2131365352;

        public static final int tvPayContent = 2131365353;

        public static final int tvPayDesc = 2131365354;

        public static final int tvPayTitle = 2131365362;

        public static final int tvPriceTip = 2131365412;

        public static final int tvPublish = 2131365423;

        public static final int tvPublishTime = 2131365424;

        public static final int tvPushCouponDesc = 2131365425;

        public static final int tvPushCouponName = 2131365426;

        public static final int tvQBTitle = 2131365427;

        public static final int tvRate = 2131365439;

        public static final int tvRealPrice = 2131365448;

        public static final int tvRecentHit = 2131365454;

        public static final int tvRecentTitle = 2131365458;

        public static final int tvRecommend = 2131365463;

        public static final int tvRecommendNum = 2131365466;

        public static final int tvRecordTag = 2131365469;

        public static final int tvRedNum = 2131365470;

        public static final int tvRedNumForeign = 2131365471;

        public static final int tvRightTeamName = 2131365494;

        public static final int tvRightTip = 2131365496;

        public static final int tvSchemeFilter = 2131365503;

        public static final int tvSchemeNoData = 2131365507;

        public static final int tvSchemeNum = 2131365508;

        public static final int tvSchemeOnSiteDes = 2131365510;

        public static final int tvSchemeOnSiteTip = 2131365511;

        public static final int tvSchemeTag = 2131365515;

        public static final int tvSchemeTitle = 2131365516;

        public static final int tvServiceChatNum = 2131365539;

        public static final int tvSizesBallsBigTip = 2131365554;

        public static final int tvSizesBallsBigValue = 2131365555;

        public static final int tvSizesBallsSmallTip = 2131365556;

        public static final int tvSizesBallsSmallValue = 2131365557;

        public static final int tvSizesBallsTip = 2131365558;

        public static final int tvTab = 2131365590;

        public static final int tvTabTitle = 2131365592;

        public static final int tvTakePushCoupon = 2131365595;

        public static final int tvTime = 2131365632;

        public static final int tvTip = 2131365634;

        public static final int tvTitle = 2131365636;

        public static final int tvTodayHotDistributionNum = 2131365644;

        public static final int tvTopBg = 2131365645;

        public static final int tvTopTitle = 2131365649;

        public static final int tvWinFailDrawFailTip = 2131365701;

        public static final int tvWinFailDrawFailValue = 2131365702;

        public static final int tvWinFailDrawTip = 2131365703;

        public static final int tvWinFailDrawValue = 2131365704;

        public static final int tvWinFailFailTip = 2131365705;

        public static final int tvWinFailFailValue = 2131365706;

        public static final int tvWinFailTip = 2131365707;

        public static final int tvWinFailWinDrawTip = 2131365708;

        public static final int tvWinFailWinDrawValue = 2131365709;

        public static final int tvWinFailWinTip = 2131365710;

        public static final int tvWinFailWinValue = 2131365711;

        public static final int vAnalyseDividerCount = 2131365835;

        public static final int vHeaderDividerCount = 2131365846;

        public static final int view1 = 2131365879;

        public static final int view2 = 2131365880;

        public static final int viewLine = 2131365890;

        public static final int viewLine1 = 2131365892;

        public static final int viewLine2 = 2131365893;

        public static final int viewLine3 = 2131365894;

        public static final int viewLine4 = 2131365895;

        public static final int viewLineBDLeft = 2131365899;

        public static final int viewLineBDRight = 2131365900;

        public static final int viewLineFbJCLeft = 2131365902;

        public static final int viewLineFbJCRight = 2131365903;

        public static final int viewLineQBLeft = 2131365904;

        public static final int viewLineQBRight = 2131365905;

        public static final int viewLineTop = 2131365906;

        public static final int viewPager = 2131365913;

        public static final int viewTempBb = 2131365921;

        public static final int viewTempFb = 2131365922;

        public static final int viewTitleBarBg = 2131365924;

        public static final int viewTop = 2131365926;

        public static final int viewTopBg = 2131365927;

        public static final int vpFollow = 2131365972;
    }

    public static final class layout {

        public static final int activity_hot_distribution_detail = 2131558462;

        public static final int activity_hot_distribution_main = 2131558463;

        public static final int activity_hot_distribution_unloked = 2131558464;

        public static final int activity_package_detail = 2131558490;

        public static final int activity_package_discount = 2131558491;

        public static final int activity_package_history = 2131558492;

        public static final int activity_scheme_detail = 2131558499;

        public static final int activity_scheme_filter_condition = 2131558500;

        public static final int activity_scheme_filter_scheme_list = 2131558501;

        public static final int activity_scheme_on_site = 2131558502;

        public static final int fragment_home_scheme = 2131558799;

        public static final int fragment_hot_distribution_detail = 2131558802;

        public static final int fragment_k_lottery_follow = 2131558805;

        public static final int fragment_k_lottery_follow_sub = 2131558806;

        public static final int fragment_k_lottery_scheme = 2131558807;

        public static final int fragment_scheme_detail = 2131558825;

        public static final int item_card_scheme_match = 2131558891;

        public static final int item_discount_package = 2131558925;

        public static final int item_expert_avatar = 2131558929;

        public static final int item_history_package = 2131558949;

        public static final int item_hot_distribution_main = 2131558963;

        public static final int item_hot_distribution_unlock = 2131558964;

        public static final int item_king_kong_tab = 2131558977;

        public static final int item_lottery_scheme_last = 2131559017;

        public static final int item_match_card_odds = 2131559020;

        public static final int item_package_detail_match = 2131559046;

        public static final int item_package_tag = 2131559047;

        public static final int item_scheme_detail_analysis_result = 2131559066;

        public static final int item_scheme_detail_analysis_tab = 2131559067;

        public static final int item_scheme_detail_content = 2131559068;

        public static final int item_scheme_detial_title = 2131559069;

        public static final int item_scheme_filter_item = 2131559073;

        public static final int item_scheme_filter_title = 2131559074;

        public static final int item_scheme_home_expert = 2131559075;

        public static final int item_scheme_list_banner = 2131559077;

        public static final int item_scheme_on_site_tip = 2131559081;

        public static final int item_scheme_tab = 2131559087;

        public static final int layout_hot_distribution_detail_bd_info = 2131559153;

        public static final int layout_hot_distribution_detail_jz_fb_info = 2131559154;

        public static final int layout_hot_distribution_detail_match_info = 2131559155;

        public static final int layout_hot_distribution_detail_qb_info = 2131559156;

        public static final int layout_lottery_scheme_top_banner = 2131559163;

        public static final int layout_lottery_scheme_top_column = 2131559164;

        public static final int layout_lottery_scheme_top_column_new = 2131559165;

        public static final int layout_lottery_scheme_top_expert = 2131559166;

        public static final int layout_lottery_scheme_top_match_banner = 2131559167;

        public static final int scheme_recommend_expert_tab = 2131559442;

        public static final int view_scheme_detail_analysis = 2131559515;
    }

    public static final class string {

        public static final int app_name = 2131952020;
    }

    public static final class style {

        public static final int Theme_MyApplication = 2132017893;
    }
}
