/*
 * Bridges events sent from Flutter to native code. registerListeners subscribes one shared
 * FlutterBoost listener to every name in eventNames and stores the removers it gets back. Each
 * incoming event reaches handleEvent, which either shows a toast or repacks the arguments into a
 * Bundle and dispatches it through MsgSender. removeListeners cancels the subscriptions through
 * the stored removers.
 */
package com.ft.garnenia.lib_flutter.event

import android.os.Bundle

import androidx.core.os.bundleOf

import com.blankj.utilcode.util.LogUtils
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.lib_util.ToastUtil
import com.idlefish.flutterboost.EventListener
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.ListenerRemover

object MixtureEventManager {
    /**
     * Only names in this list are subscribed, so a new event must be added here to reach
     * handleEvent. REGISTER, USERINFO_CHANGE, SCHEME_PACKAGE_BUY and THIRD_BIND_FOR_NATIVE have no
     * branch of their own and take the generic forwarding path.
     */
    var eventNames = ArrayList<String>()

    init {
        eventNames.add(MixtureEventConstant.TOAST_MSG)
        eventNames.add(MixtureEventConstant.LOGIN)
        eventNames.add(MixtureEventConstant.REGISTER)
        eventNames.add(MixtureEventConstant.USERINFO_CHANGE)
        eventNames.add(MixtureEventConstant.HEAT_DISTRIBUTION_PAY_SUCCESS)
        eventNames.add(MixtureEventConstant.FOLLOW_EXPERT.EVENT)
        eventNames.add(MixtureEventConstant.NATIVE_CHANGE_TAB)
        eventNames.add(MixtureEventConstant.REFRESH_COUPONS_LIST)
        eventNames.add(MixtureEventConstant.THIRD_LOGIN)
        eventNames.add(MixtureEventConstant.SCHEME_PACKAGE_BUY)
        eventNames.add(MixtureEventConstant.THIRD_BIND_FOR_NATIVE)
    }

   /**
    * Gains one remover per event name on each registerListeners call.
    */
   var listenerRemovers = ArrayList<ListenerRemover>()

   /**
    * Each named branch returns after its own dispatch, and every other key falls through to
    * generic forwarding. For example, USERINFO_CHANGE with {"uid": 5} is dispatched as
    * bundleOf("uid" to 5) under "EVENT_USERINFO_CHANGE".
    */
   private fun handleEvent(key: String, args: Map<String, Any>) {
        LogUtils.i("registerListener: key = $key")
        when (key) {
            MixtureEventConstant.LOGIN -> {
                sendLoginEvent(args)
                return
            }
            MixtureEventConstant.FOLLOW_EXPERT.EVENT -> {
                sendExpertFollowEvent(args)
                return
            }
            MixtureEventConstant.HEAT_DISTRIBUTION_PAY_SUCCESS -> {
                sendHeatDistributionPaySuccess(args)
                return
            }
            MixtureEventConstant.NATIVE_CHANGE_TAB -> {
                sendNativeChangeTab(args)
                return
            }
            MixtureEventConstant.REFRESH_COUPONS_LIST->{
                sendRefreshCouponsList(args)
                return
            }
            MixtureEventConstant.THIRD_LOGIN->{
                sendThirdLogin(args)
                return
            }
            MixtureEventConstant.TOAST_MSG->{
                showToast(args)
                return
            }
            else->{

            }
        }
        // Other events are forwarded with all their arguments
        val entries = args.toList()
        // bundleOf throws IllegalArgumentException for a value type a Bundle cannot hold.
        val bundle = bundleOf(
            *entries.toTypedArray()
        )
        MsgSender.getInstance().dispatch(key,bundle)
    }

    /**
     * 关注大神
     */
    private fun sendExpertFollowEvent(args: Map<String, Any>) {
        LogUtils.i("registerListener: args=${args.entries}")

        val bundle =Bundle()
        // A missing key gives the string "null", because toString is called on the null lookup
        // result.
        bundle.putString(MixtureEventConstant.FOLLOW_EXPERT.ID_KEY,args[MixtureEventConstant.FOLLOW_EXPERT.ID_KEY].toString())
        bundle.putString(MixtureEventConstant.FOLLOW_EXPERT.IS_SUBSCRIBE,args[MixtureEventConstant.FOLLOW_EXPERT.IS_SUBSCRIBE].toString())
        MsgSender.getInstance().dispatch(MixtureEventConstant.FOLLOW_EXPERT.EVENT,bundle)
    }

    /**
     * 热度分发购买事件
     */
    private fun sendHeatDistributionPaySuccess(args: Map<String, Any>) {
        LogUtils.i("registerListener: args=${args.entries}")

        val bundle =Bundle()
        // The arguments are ignored, and receivers get an empty Bundle.
        MsgSender.getInstance().dispatch(MixtureEventConstant.HEAT_DISTRIBUTION_PAY_SUCCESS,bundle)
    }

    /**
     * 登录事件
     */
    private fun sendLoginEvent(args: Map<String, Any>) {
        LogUtils.i("registerListener: args=${args.entries}")

        val bundle =Bundle()
        bundle.putString("state",args["state"].toString())
        MsgSender.getInstance().dispatch(MixtureEventConstant.LOGIN,bundle)
    }

    /**
     * Flutter切换tab
     */
    private fun sendNativeChangeTab(args: Map<String, Any>) {
        LogUtils.i("registerListener: args=${args.entries}")

        val bundle =Bundle()
        bundle.putString("tab",args["tab"].toString())
        // Dispatched under "HOME_CHANGE_TAB", not under the incoming NATIVE_CHANGE_TAB key.
        MsgSender.getInstance().dispatch("HOME_CHANGE_TAB",bundle)
    }

    /**
     * 优惠券刷新列表
     */
    private fun sendRefreshCouponsList(args: Map<String, Any>) {
        LogUtils.i("registerListener: args=${args.entries}")

        val bundle =Bundle()
        // The arguments are ignored, and an empty Bundle is sent.
        MsgSender.getInstance().dispatch(MixtureEventConstant.REFRESH_COUPONS_LIST,bundle)
    }

    /**
     * 三方登录成功
     */
    private fun sendThirdLogin(args: Map<String, Any>) {
        LogUtils.i("registerListener: args=${args.entries}")
        val bundle =Bundle()
        bundle.putString("thirdPlat",args["thirdPlat"].toString())

        MsgSender.getInstance().dispatch(MixtureEventConstant.THIRD_LOGIN,bundle)
    }

    /**
     * Toast消息展示
     */
    private fun showToast(args: Map<String, Any>) {

        val title = args["text"].toString()
        // type is parsed as an Int. A missing type ("null") or a non-numeric one throws
        // NumberFormatException, and values outside 0 to 3 show nothing. For example, type "2"
        // with text "Failed" calls showError("Failed").
        when(args["type"].toString().toInt()){
            0->{
                ToastUtil.showNormal(title)
            }
            1->{
                ToastUtil.showSuccess(title)
            }
            2->{
                ToastUtil.showError(title)
            }
            3->{
                ToastUtil.showWarning(title)
            }else->{

            }
        }
    }


    /**
     * Runs on the FlutterBoost instance, so addEventListener is FlutterBoost's. A single listener
     * object is shared by every event name.
     */
    fun registerListeners() = FlutterBoost.instance().run {
        val eventListener = EventListener { key, args ->
            handleEvent(key, args)
        }
        eventNames.forEach {
            val listenerRemover =
                addEventListener(
                    it,
                    eventListener
                )
            listenerRemovers.add(listenerRemover)
        }
    }

    /**
     * Calls each stored remover, which detaches the listener from its event name.
     */
    fun removeListeners() {
        for (listenerRemover in listenerRemovers) {
            listenerRemover.remove()
        }
    }
}
