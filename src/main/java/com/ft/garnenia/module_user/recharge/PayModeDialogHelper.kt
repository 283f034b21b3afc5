/*
 * Builds and shows a bottom sheet for choosing one of two payment channels and confirming a
 * recharge at a given price. Each init call refills the shared channels list with channel ids 1
 * and 2, then creates a themed sheet whose list displays that same list. Row taps move the
 * selection flag within the list. The confirm button reports the selected channel id through
 * chooseResult, then dismisses the sheet. Any dismissal runs dismissCallback and clears dialog if
 * it still points at that sheet.
 */
package com.ft.garnenia.module_user.recharge

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_extension.loadDefault
import com.ft.garnenia.lib_util.MarkUtils
import com.ft.garnenia.module.user.R
import com.ft.garnenia.module.user.databinding.DialogPayModeBinding
import com.ft.garnenia.module_user.bean.PayChannelBean
import com.google.android.material.bottomsheet.BottomSheetDialog

object PayModeDialogHelper {

    /**
     * Holds the most recently created sheet until it is dismissed. Each init overwrites it without dismissing an earlier
     * one.
     */
    var dialog: BottomSheetDialog? = null

    /**
     * Does nothing when no sheet is held; otherwise the dismissal fires the listener set in init,
     * which runs dismissCallback and clears dialog.
     */
    fun dismissDialog() {
        dialog?.dismiss()
    }

    /**
     * The row-click and confirm handlers read this field directly, so a sheet still open would see
     * the list refilled by a later init.
     */
    var channels = mutableListOf<PayChannelBean>()
    fun init(
        context: Context,
        price: String?,
        chooseResult: (Int) -> Unit = { _ -> },
        dismissCallback: () -> Unit = {}
    ) {
        // Clearing first keeps exactly two entries however many times init runs.
        channels.clear()
        channels.add(PayChannelBean(1, R.drawable.user_ic_alipay, MLang.getString("Alipay_payment"), false))
        channels.add(PayChannelBean(2, R.drawable.user_ic_wechat, MLang.getString("WeChat_Pay"), false))
        dialog = object : BottomSheetDialog(context, com.ft.garnenia.lib_base.R.style.trasparentBottomSheetDialog) {

            // Inflated before the init block below runs, since property initializers run in
            // declaration order.
            val bind: DialogPayModeBinding =
                DialogPayModeBinding.inflate(LayoutInflater.from(context))

            init {
                setContentView(bind.root)
                setCanceledOnTouchOutside(true)
                initView()
            }

            fun initView() {
                bind.tvPayMode.setTextColor(
                    KBSkinUtil.getColorValue(
                        KBColor.title
                    )
                )
                bind.tvPayMode.text = MLang.getString("select_payment_method")

                bind.divider.setBackgroundColor(
                    KBSkinUtil.getColorValue(
                        KBColor.cardBg
                    )
                )

                bind.tvPrice.text = price
                bind.tvPrice.setTextColor(
                    KBSkinUtil.getColorValue(
                        KBColor.title
                    )
                )
                bind.tvSymbol.setTextColor(
                    KBSkinUtil.getColorValue(
                        KBColor.title
                    )
                )


                // Resets flags left from an earlier sheet, then selects the first entry, Alipay
                // with channel 1, so exactly one entry is selected when the sheet opens.
                channels.forEach {
                    it.isSelect = false
                }

                channels[0].isSelect = true
                bind.rvPay.layoutManager = LinearLayoutManager(context)
                bind.rvPay.adapter =
                    object : BaseQuickAdapter<PayChannelBean, BaseViewHolder>(
                        R.layout.item_pay_mode_list_item, channels
                    ) {
                        override fun convert(holder: BaseViewHolder, item: PayChannelBean) {

                            holder.getView<TextView>(R.id.tvPayMode).apply {
                                setTextColor(KBSkinUtil.getColorValue(KBColor.title))
                                text = item.name
                            }

                            loadDefault(holder.getView(R.id.ivLogo), item.logo)

                            holder.getView<ImageView>(R.id.ivChoose)
                                .setImageResource(if (item.isSelect) R.drawable.user_ic_select else R.drawable.user_ic_unselect)

                            // Tapping an unselected row clears every flag, sets this one and
                            // redraws all rows. For example, tapping WeChat leaves only channel 2
                            // selected and swaps the check icons. Tapping the row that is already
                            // selected does nothing.
                            holder.getView<View>(R.id.cslContainer)
                                .onDefaultClick {
                                    if (!item.isSelect) {
                                        channels.forEach {
                                            it.isSelect = false
                                        }
                                        item.isSelect = true
                                        notifyDataSetChanged()
                                    }
                                }
                        }
                    }

                bind.tvPay.apply {
                    text = MLang.getString("Confirm_recharge")
                    // The fill uses the warn color when MarkUtils.isBasicMark returns true and the
                    // scheme color otherwise.
                    applySolidColor(
                        KBSkinUtil.getColorValue(
                            if (MarkUtils.isBasicMark()) KBColor.warn
                            else KBColor.scheme
                        )
                    )
                    setTextColor(KBSkinUtil.getColorValue(KBColor.background))
                }
                // Collects the selected entries and passes the first one's channel id to
                // chooseResult. Because exactly one entry stays selected, this is the last row
                // tapped, or channel 1 if no row was tapped.
                bind.tvPay.onDefaultClick {
                    var channel: ArrayList<PayChannelBean> = arrayListOf()
                    channels.forEach {
                        if (it.isSelect) {
                            channel.add(it)
                        }
                    }
                    chooseResult.invoke(channel[0].channel)
                    dismiss()
                }

                bind.ivClose.onDefaultClick {
                    dismiss()
                }
            }
        }
        dialog?.setOnDismissListener {
            dismissCallback()
            // Compares identity so that dismissing an older sheet after a newer init keeps the
            // reference to the newer one.
            if (dialog === it) {
                dialog = null
            }
        }

        // Dark navigation bar icons on the light sheet background
        dialog?.window
            ?.decorView
            ?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR

        // Shown only after the dismiss listener and window flag are in place, so the listener also
        // sees the first dismissal.
        dialog?.show()
    }
}
