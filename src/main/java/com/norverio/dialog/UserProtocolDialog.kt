/*
 * Shows a centered consent popup whose body text carries two colored links, to the user agreement
 * and to the privacy policy, each opening a web page through TheRouter. onCreate binds the
 * inflated layout, sets every text from string resources and wires the two buttons. callBack is a
 * var read when a button is tapped, so it can be replaced any time before that.
 */
package com.norverio.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_extension.R
import com.ft.garnenia.lib_extension.buildLink
import com.ft.garnenia.lib_extension.databinding.DialogUserProtocoBinding
import com.ft.garnenia.lib_network.configcenter.ConfigConstants
import com.lxj.xpopup.core.CenterPopupView
import com.therouter.TheRouter

/**
 * 首次启动的用户协议与隐私政策弹窗。The callback gets 1 when the user agrees and 0 when the user
 * declines; declining also closes the page that showed the dialog, so nothing starts without consent.
 */
class UserProtocolDialog(
    context: Context,
    var callBack: (Int) -> Unit = {},
) : CenterPopupView(context) {

    // Set in onCreate. Touching it before the popup is created throws
    // UninitializedPropertyAccessException.
    private lateinit var mBinding: DialogUserProtocoBinding

    // The popup inflates this layout into popupImplView, which onCreate then binds.
    override fun getImplLayoutId(): Int = R.layout.dialog_user_protoco

    private fun openWebPage(webUrl: String) {
        // Each link tap navigates to the general web page route with the URL and an empty title.
        TheRouter.build("native/web/generalWebView")
            .withString("webUrl", webUrl)
            .withString("title", "")
            .navigation()
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = DialogUserProtocoBinding.bind(popupImplView)
        val linkColor = Color.parseColor("#FF0E46")
        mBinding.tvTitle.setText(com.norverio.R.string.user_protocol_title)
        // buildLink is chained twice on the same SpannableString, once for the agreement phrase
        // and once for the privacy phrase. Each lambda reads its URL from ConfigConstants only
        // when tapped.
        mBinding.tvContent.text = SpannableString.valueOf(context.getString(com.norverio.R.string.user_protocol_content))
            .buildLink(context.getString(com.norverio.R.string.user_protocol_agreement), linkColor) {
                openWebPage(ConfigConstants.userAgreementUrl)
            }.buildLink(context.getString(com.norverio.R.string.user_protocol_privacy), linkColor) {
                openWebPage(ConfigConstants.privacyUrl)
            }
        // Without LinkMovementMethod the spans would be drawn in the link color but ignore taps.
        mBinding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight stops a tapped link from flashing a colored background.
        mBinding.tvContent.highlightColor = Color.TRANSPARENT
        mBinding.tvNegative.setText(com.norverio.R.string.user_protocol_disagree)
        mBinding.tvPositive.setText(com.norverio.R.string.user_protocol_agree)
        mBinding.tvNegative.onDefaultClick {
            // The callback runs first, then the popup closes, then the page finishes. If the
            // context is not an Activity, the as? cast yields null and no page is finished.
            callBack.invoke(0)
            dismiss()
            (context as? Activity)?.finish()
        }
        mBinding.tvPositive.onDefaultClick {
            callBack.invoke(1)
            dismiss()
        }
    }
}
