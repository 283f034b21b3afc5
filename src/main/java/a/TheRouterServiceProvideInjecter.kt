/*
 * Registers this app's routing data with TheRouter in four separate passes, each a fixed list of
 * calls into per-module classes. The passes cover route tables, ServiceProvider instances added
 * through the router's injector, flow tasks added to a caller-supplied Digraph, and field
 * injection for one given object through every Autowired helper. Every call sits in its own
 * try/catch on Throwable, so one failing class never stops the rest of its list. The object keeps
 * no mutable state, and no method reads what another writes, so nothing here imposes an order
 * among them. The ServiceProvider lists in trojan() and addFlowTask() must stay identical, while
 * the route tables and Autowired helpers stand alone.
 */
package a

import android.content.Context
import com.example.lib_player.PortVideoPlayerActivity__TheRouter__Autowired
import com.ft.garnenia.com_webview.LocalLandWebViewActivity__TheRouter__Autowired
import com.ft.garnenia.com_webview.LocalWebViewActivity__TheRouter__Autowired
import com.ft.garnenia.com_webview.TransparencyWebViewActivity__TheRouter__Autowired
import com.ft.garnenia.com_webview.WebViewActivity__TheRouter__Autowired
import com.ft.garnenia.lib_base.utils.preview.ImagePreviewActivity__TheRouter__Autowired
import com.ft.garnenia.module.info.activity.detail.BaseVideoDetailFragment__TheRouter__Autowired
import com.ft.garnenia.module.info.activity.detail.InformationDetailActivity__TheRouter__Autowired
import com.ft.garnenia.module.info.activity.detail.InformationVideoDetailActivity__TheRouter__Autowired
import com.ft.garnenia.module_data.activity.FBPlayerDetailActivity__TheRouter__Autowired
import com.ft.garnenia.module_data.activity.HomeDataActivity__TheRouter__Autowired
import com.ft.garnenia.module_expert.activity.ExpertDetailActivity__TheRouter__Autowired
import com.ft.garnenia.module_expert.activity.ExpertGootAtDetailActivity__TheRouter__Autowired
import com.ft.garnenia.module_expert.activity.ExpertGootAtListActivity__TheRouter__Autowired
import com.ft.garnenia.module_home.MainActivity__TheRouter__Autowired
import com.ft.garnenia.module_home.news.page.NewsListFragment__TheRouter__Autowired
import com.ft.garnenia.module_home.players.PlayerRankingActivity__TheRouter__Autowired
import com.ft.garnenia.module_home.search.HomeSearchActivity__TheRouter__Autowired
import com.ft.garnenia.module_home.video.highlight.HighlightVideoActivity__TheRouter__Autowired
import com.ft.garnenia.module_home.video.programme.ProgrammeListActivity__TheRouter__Autowired
import com.ft.garnenia.module_home.worldcup.page.WorldCupInfoVideoTabActivity__TheRouter__Autowired
import com.ft.garnenia.module_match.detail.AbstractMatchDetailActivityV2__TheRouter__Autowired
import com.ft.garnenia.module_match.detail.football_detail.index.detail.IndexDetailActivity__TheRouter__Autowired
import com.ft.garnenia.module_match.live.LiveChatRoomFragment__TheRouter__Autowired
import com.ft.garnenia.module_match.live.LiveDetailActivity__TheRouter__Autowired
import com.ft.garnenia.module_scheme.activity.SchemeFilterConditionActivity__TheRouter__Autowired
import com.ft.garnenia.module_scheme.activity.SchemeSingleConditionListActivity__TheRouter__Autowired
import com.ft.garnenia.module_scheme.detail.SchemeDetailActivity__TheRouter__Autowired
import com.ft.garnenia.module_scheme.hotdistribution.activity.HotDistributionDetailBKActivity__TheRouter__Autowired
import com.ft.garnenia.module_scheme.hotdistribution.activity.HotDistributionDetailFTActivity__TheRouter__Autowired
import com.ft.garnenia.module_scheme.hotdistribution.fragment.HotDistributionDetailBKFragment__TheRouter__Autowired
import com.ft.garnenia.module_scheme.hotdistribution.fragment.HotDistributionDetailFTFragment__TheRouter__Autowired
import com.ft.garnenia.module_scheme.packagegoods.activity.PackageDetailActivity__TheRouter__Autowired
import com.ft.garnenia.module_scheme.packagegoods.activity.PackageHistoryActivity__TheRouter__Autowired
import com.ft.garnenia.module_user.activity.OrderDetailActivity__TheRouter__Autowired
import com.ft.garnenia.module_user.activity.SelectCountryCodeActivity__TheRouter__Autowired
import com.ft.garnenia.module_user.login.PhoneBindingActivity__TheRouter__Autowired
import com.ft.garnenia.module_user.onekey.OneKeyLoginActivity__TheRouter__Autowired
import com.ft.garnenia.module_user.pay_consult.PayConsultActivity__TheRouter__Autowired
import com.ft.garnenia.module_user.recharge.RechargeActivity__TheRouter__Autowired
import com.norverio.SplashActivity__TheRouter__Autowired
import com.therouter.TheRouter
import com.therouter.flow.Digraph

object TheRouterServiceProvideInjecter {
    // TheRouter reads this flag: true means the tables below are complete and no class scan is needed.
    @JvmField
    val asm = true

    /**
     * Calls addRoute() on each of the 14 RouterMap classes. These calls take no arguments and
     * return nothing here, so any effect happens inside those classes. If one table throws, its
     * stack trace is printed and the next table is still attempted. The router can then start with
     * that table's routes absent, and only the log shows it.
     */
    @JvmStatic
    fun initDefaultRouteMap() {
        // The calls are ordered by numeric suffix compared as text, not as numbers. For example,
        // 187836606 follows 1671095252 because its second digit 8 beats 6. Likewise, 895305746
        // comes last even though 2061603672 is larger. Insert a new table by the same text rule to
        // keep the list in order.
        try { RouterMap__TheRouter__1250857510.addRoute() } catch (e:Throwable) {e.printStackTrace()}
        try { RouterMap__TheRouter__1632933773.addRoute() } catch (e:Throwable) {e.printStackTrace()}
        try { RouterMap__TheRouter__1671095252.addRoute() } catch (e:Throwable) {e.printStackTrace()}
        try { RouterMap__TheRouter__187836606.addRoute() } catch (e:Throwable) {e.printStackTrace()}
        try { RouterMap__TheRouter__1995085345.addRoute() } catch (e:Throwable) {e.printStackTrace()}
        try { RouterMap__TheRouter__2061603672.addRoute() } catch (e:Throwable) {e.printStackTrace()}
        try { RouterMap__TheRouter__213000584.addRoute() } catch (e:Throwable) {e.printStackTrace()}
        try { RouterMap__TheRouter__25178289.addRoute() } catch (e:Throwable) {e.printStackTrace()}
        try { RouterMap__TheRouter__308432203.addRoute() } catch (e:Throwable) {e.printStackTrace()}
        try { RouterMap__TheRouter__352914191.addRoute() } catch (e:Throwable) {e.printStackTrace()}
        try { RouterMap__TheRouter__567786017.addRoute() } catch (e:Throwable) {e.printStackTrace()}
        try { RouterMap__TheRouter__607137862.addRoute() } catch (e:Throwable) {e.printStackTrace()}
        try { RouterMap__TheRouter__764176707.addRoute() } catch (e:Throwable) {e.printStackTrace()}
        // Catching Throwable rather than Exception also absorbs Errors, such as
        // NoClassDefFoundError or ExceptionInInitializerError raised when a class cannot be loaded
        // or initialised. So even those never reach the caller of initDefaultRouteMap().
        try { RouterMap__TheRouter__895305746.addRoute() } catch (e:Throwable) {e.printStackTrace()}
    }

    /**
     * Registers one new instance per ServiceProvider class. These are the same 17 classes that addFlowTask()
     * lists, in the same order, so a class added to or removed from one list should be changed in
     * the other too.
     */
    @JvmStatic
    fun trojan() {
        // Each line builds a provider and hands it to TheRouter.routerInject in one expression. If
        // the constructor throws, privateAddInterceptor is never reached for that class, and only
        // that provider is skipped. Every call of trojan() creates fresh instances rather than
        // reusing earlier ones.
        try { TheRouter.routerInject.privateAddInterceptor(ServiceProvider__TheRouter__1000975917()) } catch (e:Throwable) {e.printStackTrace()}
        try { TheRouter.routerInject.privateAddInterceptor(ServiceProvider__TheRouter__1102487031()) } catch (e:Throwable) {e.printStackTrace()}
        try { TheRouter.routerInject.privateAddInterceptor(ServiceProvider__TheRouter__1176131730()) } catch (e:Throwable) {e.printStackTrace()}
        try { TheRouter.routerInject.privateAddInterceptor(ServiceProvider__TheRouter__1237188288()) } catch (e:Throwable) {e.printStackTrace()}
        try { TheRouter.routerInject.privateAddInterceptor(ServiceProvider__TheRouter__1237502767()) } catch (e:Throwable) {e.printStackTrace()}
        try { TheRouter.routerInject.privateAddInterceptor(ServiceProvider__TheRouter__1496768349()) } catch (e:Throwable) {e.printStackTrace()}
        try { TheRouter.routerInject.privateAddInterceptor(ServiceProvider__TheRouter__1530654548()) } catch (e:Throwable) {e.printStackTrace()}
        try { TheRouter.routerInject.privateAddInterceptor(ServiceProvider__TheRouter__1747902656()) } catch (e:Throwable) {e.printStackTrace()}
        try { TheRouter.routerInject.privateAddInterceptor(ServiceProvider__TheRouter__1892302005()) } catch (e:Throwable) {e.printStackTrace()}
        try { TheRouter.routerInject.privateAddInterceptor(ServiceProvider__TheRouter__2078937163()) } catch (e:Throwable) {e.printStackTrace()}
        try { TheRouter.routerInject.privateAddInterceptor(ServiceProvider__TheRouter__2121958339()) } catch (e:Throwable) {e.printStackTrace()}
        try { TheRouter.routerInject.privateAddInterceptor(ServiceProvider__TheRouter__303042663()) } catch (e:Throwable) {e.printStackTrace()}
        try { TheRouter.routerInject.privateAddInterceptor(ServiceProvider__TheRouter__314278565()) } catch (e:Throwable) {e.printStackTrace()}
        try { TheRouter.routerInject.privateAddInterceptor(ServiceProvider__TheRouter__47113968()) } catch (e:Throwable) {e.printStackTrace()}
        try { TheRouter.routerInject.privateAddInterceptor(ServiceProvider__TheRouter__621735291()) } catch (e:Throwable) {e.printStackTrace()}
        try { TheRouter.routerInject.privateAddInterceptor(ServiceProvider__TheRouter__625014374()) } catch (e:Throwable) {e.printStackTrace()}
        // Like every entry above, this last one reports failure only through printStackTrace. So
        // trojan() itself never throws from a registration and returns once all 17 attempts have
        // run.
        try { TheRouter.routerInject.privateAddInterceptor(ServiceProvider__TheRouter__834702636()) } catch (e:Throwable) {e.printStackTrace()}
    }
    /**
     * Passes the same context and digraph to every provider's addFlowTask. A null context is
     * passed through unchanged, and nothing here checks it. Unlike initDefaultRouteMap() and trojan(), failures are
     * dropped without a trace, so a provider whose flow tasks fail to register shows no sign of it
     * here.
     */
    @JvmStatic
    fun addFlowTask(context: Context?, digraph: Digraph) {
        // addFlowTask is invoked on the class itself, not on an instance. These calls therefore
        // use none of the provider objects that trojan() creates. The suffixes follow the same
        // text ordering as the route tables, from 1000975917 through 834702636.
        try { ServiceProvider__TheRouter__1000975917.addFlowTask(context, digraph) } catch (e:Throwable) {}
        try { ServiceProvider__TheRouter__1102487031.addFlowTask(context, digraph) } catch (e:Throwable) {}
        try { ServiceProvider__TheRouter__1176131730.addFlowTask(context, digraph) } catch (e:Throwable) {}
        try { ServiceProvider__TheRouter__1237188288.addFlowTask(context, digraph) } catch (e:Throwable) {}
        try { ServiceProvider__TheRouter__1237502767.addFlowTask(context, digraph) } catch (e:Throwable) {}
        try { ServiceProvider__TheRouter__1496768349.addFlowTask(context, digraph) } catch (e:Throwable) {}
        try { ServiceProvider__TheRouter__1530654548.addFlowTask(context, digraph) } catch (e:Throwable) {}
        try { ServiceProvider__TheRouter__1747902656.addFlowTask(context, digraph) } catch (e:Throwable) {}
        try { ServiceProvider__TheRouter__1892302005.addFlowTask(context, digraph) } catch (e:Throwable) {}
        try { ServiceProvider__TheRouter__2078937163.addFlowTask(context, digraph) } catch (e:Throwable) {}
        try { ServiceProvider__TheRouter__2121958339.addFlowTask(context, digraph) } catch (e:Throwable) {}
        try { ServiceProvider__TheRouter__303042663.addFlowTask(context, digraph) } catch (e:Throwable) {}
        try { ServiceProvider__TheRouter__314278565.addFlowTask(context, digraph) } catch (e:Throwable) {}
        try { ServiceProvider__TheRouter__47113968.addFlowTask(context, digraph) } catch (e:Throwable) {}
        try { ServiceProvider__TheRouter__621735291.addFlowTask(context, digraph) } catch (e:Throwable) {}
        try { ServiceProvider__TheRouter__625014374.addFlowTask(context, digraph) } catch (e:Throwable) {}
        // After the last provider the method just returns. The caller gets no count of how many
        // providers succeeded and no exception from any that failed.
        try { ServiceProvider__TheRouter__834702636.addFlowTask(context, digraph) } catch (e:Throwable) {}
    }

    /**
     * Offers the same object to each of the 41 Autowired helpers in turn, whatever its class, and
     * a null argument is forwarded unchanged. No check here picks the helper matching the object's
     * type, so whether a helper acts on the object is decided inside that helper's own code.
     */
    @JvmStatic
    fun autowiredInject(any: Any?) {
        // The calls follow the import order, which is sorted by full package and class name. It
        // runs from com.example through the com.ft.garnenia modules and ends with com.norverio. A
        // new helper belongs at its sorted import position in both places.
        try { PortVideoPlayerActivity__TheRouter__Autowired.autowiredInject(any)} catch (e:Throwable) { }
        try { LocalLandWebViewActivity__TheRouter__Autowired.autowiredInject(any)} catch (e:Throwable) { }
        try { LocalWebViewActivity__TheRouter__Autowired.autowiredInject(any)} catch (e:Throwable) { }
        try { TransparencyWebViewActivity__TheRouter__Autowired.autowiredInject(any)} catch (e:Throwable) { }
        try { WebViewActivity__TheRouter__Autowired.autowiredInject(any)} catch (e:Throwable) { }
        try { ImagePreviewActivity__TheRouter__Autowired.autowiredInject(any)} catch (e:Throwable) { }
        try { BaseVideoDetailFragment__TheRouter__Autowired.autowiredInject(any)} catch (e:Throwable) { }
        try { InformationDetailActivity__TheRouter__Autowired.autowiredInject(any)} catch (e:Throwable) { }
        try { InformationVideoDetailActivity__TheRouter__Autowired.autowiredInject(any)} catch (e:Throwable) { }
        try { FBPlayerDetailActivity__TheRouter__Autowired.autowiredInject(any)} catch (e:Throwable) { }
        try { HomeDataActivity__TheRouter__Autowired.autowiredInject(any)} catch (e:Throwable) { }
        try { ExpertDetailActivity__TheRouter__Autowired.autowiredInject(any)} catch (e:Throwable) { }
        try { ExpertGootAtDetailActivity__TheRouter__Autowired.autowiredInject(any)} catch (e:Throwable) { }
        try { ExpertGootAtListActivity__TheRouter__Autowired.autowiredInject(any)} catch (e:Throwable) { }
        try { MainActivity__TheRouter__Autowired.autowiredInject(any)} catch (e:Throwable) { }
        try { NewsListFragment__TheRouter__Autowired.autowiredInject(any)} catch (e:Throwable) { }
        try { PlayerRankingActivity__TheRouter__Autowired.autowiredInject(any)} catch (e:Throwable) { }
        try { HomeSearchActivity__TheRouter__Autowired.autowiredInject(any)} catch (e:Throwable) { }
        try { HighlightVideoActivity__TheRouter__Autowired.autowiredInject(any)} catch (e:Throwable) { }
        try { ProgrammeListActivity__TheRouter__Autowired.autowiredInject(any)} catch (e:Throwable) { }
        try { WorldCupInfoVideoTabActivity__TheRouter__Autowired.autowiredInject(any)} catch (e:Throwable) { }
        // Helpers for classes named as base types, such as this one and BaseVideoDetailFragment,
        // run in the same single pass as all the others. There is no separate step for
        // superclasses before or after subclasses.
        try { AbstractMatchDetailActivityV2__TheRouter__Autowired.autowiredInject(any)} catch (e:Throwable) { }
        try { IndexDetailActivity__TheRouter__Autowired.autowiredInject(any)} catch (e:Throwable) { }
        try { LiveChatRoomFragment__TheRouter__Autowired.autowiredInject(any)} catch (e:Throwable) { }
        try { LiveDetailActivity__TheRouter__Autowired.autowiredInject(any)} catch (e:Throwable) { }
        try { SchemeFilterConditionActivity__TheRouter__Autowired.autowiredInject(any)} catch (e:Throwable) { }
        try { SchemeSingleConditionListActivity__TheRouter__Autowired.autowiredInject(any)} catch (e:Throwable) { }
        try { SchemeDetailActivity__TheRouter__Autowired.autowiredInject(any)} catch (e:Throwable) { }
        try { HotDistributionDetailBKActivity__TheRouter__Autowired.autowiredInject(any)} catch (e:Throwable) { }
        try { HotDistributionDetailFTActivity__TheRouter__Autowired.autowiredInject(any)} catch (e:Throwable) { }
        try { HotDistributionDetailBKFragment__TheRouter__Autowired.autowiredInject(any)} catch (e:Throwable) { }
        try { HotDistributionDetailFTFragment__TheRouter__Autowired.autowiredInject(any)} catch (e:Throwable) { }
        try { PackageDetailActivity__TheRouter__Autowired.autowiredInject(any)} catch (e:Throwable) { }
        try { PackageHistoryActivity__TheRouter__Autowired.autowiredInject(any)} catch (e:Throwable) { }
        try { OrderDetailActivity__TheRouter__Autowired.autowiredInject(any)} catch (e:Throwable) { }
        try { SelectCountryCodeActivity__TheRouter__Autowired.autowiredInject(any)} catch (e:Throwable) { }
        try { PhoneBindingActivity__TheRouter__Autowired.autowiredInject(any)} catch (e:Throwable) { }
        try { OneKeyLoginActivity__TheRouter__Autowired.autowiredInject(any)} catch (e:Throwable) { }
        try { PayConsultActivity__TheRouter__Autowired.autowiredInject(any)} catch (e:Throwable) { }
        try { RechargeActivity__TheRouter__Autowired.autowiredInject(any)} catch (e:Throwable) { }
        // SplashActivity's helper runs last. Because every catch is empty, the method returns
        // normally whatever any helper threw. A field that a failing helper would have set may
        // keep its earlier value, with no log line to explain why.
        try { SplashActivity__TheRouter__Autowired.autowiredInject(any)} catch (e:Throwable) { }
    }
}
