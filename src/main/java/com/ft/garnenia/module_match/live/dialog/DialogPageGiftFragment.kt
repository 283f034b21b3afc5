/*
 * Shows a match's gifts in a four-column grid, plus a row of quantity choices and a send button.
 * The gift list comes from the view model by match id; each emission replaces giftList and makes
 * sure one gift is selected. Tapping a gift makes it the only selected one and resets the quantity
 * to 1. Sending first applies any quantity picked in the expanded picker, then checks the balance
 * against price times quantity. It then either asks for confirmation on gifts priced over 100 or
 * passes the choice straight to the callback set through setCallBack.
 */
package com.ft.garnenia.module_match.live.dialog

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.FileUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.com_skin.provider.createGradientDrawable
import com.ft.garnenia.com_skin.provider.createGradientDrawableFromString
import com.ft.garnenia.com_skin.provider.getSkinColor
import com.ft.garnenia.lib_base.dialog.LiveBaseDialog
import com.ft.garnenia.lib_base.ext.buildHighlightText
import com.ft.garnenia.lib_base.ext.loadFileSvga
import com.ft.garnenia.lib_base.ext.observeInViewLifecycle
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setGone
import com.ft.garnenia.lib_base.ext.setVisible
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.ext.setVisibleOrInvisible
import com.ft.garnenia.lib_base.ui.BaseFragment
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_extension.loadDefault
import com.ft.garnenia.lib_util.MarkUtils
import com.ft.garnenia.lib_widget.SpaceItemDecoration
import com.ft.garnenia.module_match.GiftFileTools
import com.ft.garnenia.module_match.R
import com.ft.garnenia.module_match.bean.SelectNumBean
import com.ft.garnenia.module_match.databinding.FragmentDialogPageGiftBinding
import com.ft.garnenia.module_match.databinding.ItemGiftBinding
import com.ft.garnenia.module_match.databinding.ItemSendGiftNumBinding
import com.ft.garnenia.module_match.detail.bean.GiftBean
import com.therouter.TheRouter
import java.math.BigDecimal

class DialogPageGiftFragment :
    BaseFragment<GiftAndRankVM, FragmentDialogPageGiftBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(matchId: Long): DialogPageGiftFragment {
            val fragment = DialogPageGiftFragment()
            fragment.arguments = bundleOf("matchId" to matchId)
            return fragment
        }
    }

    /**
     * Receives the quantity, gift name, gift id and unit price once a send goes through; while it
     * is null, sends pass the checks but report nothing.
     */
    private var giftCallback: ((num: Int, name: String, id: Long, price: Int) -> Unit)? = null

    /**
     * Replaces any earlier callback; leaving out the argument installs a callback that does
     * nothing.
     */
    fun setCallBack(onGivenGiftCall: (num: Int, name: String, id: Long, price: Int) -> Unit = { _, _, _, _ -> }) {
        giftCallback = onGivenGiftCall
    }

    /**
     * Shared by the grid adapter, the balance check and the send handler; the isSelect flags on
     * its items are the only record of which gift is chosen.
     */
    private var giftList: MutableList<GiftBean>? = null
    /**
     * True while the quantity picker is shown and the send row is hidden; the send button and the
     * collapse area both set it back to false.
     */
    var expanded = false
    var showNumFlag = false
    var sendEnabled = false
    var confirmDialog: LiveBaseDialog? = null
    var insufficientDialog: LiveBaseDialog? = null

    /**
     * The first entry is the default quantity, selected when the list is built and again by
     * resetNumSelection.
     */
    var numberOptions: List<Int> = listOf(1, 5, 10, 66, 188, 666)
    var selectNumList = mutableListOf<SelectNumBean>()

    var pageIndex = 1
    /**
     * The quantity used for pricing and the callback. It changes only when send is pressed with
     * the picker open, or when the gift changes and it resets to 1, so tapping a number and then
     * collapsing keeps the old value.
     */
    var giftNum = 1

    /**
     * Falls back to 0 when the fragment has no arguments.
     */
    val matchId by lazy {
        arguments?.getLong("matchId", 0L) ?: 0L
    }

    val mAdapter: BaseQuickAdapter<GiftBean, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<GiftBean, BaseViewHolder>(R.layout.item_gift, giftList) {
            /**
             * Binds one gift cell; the same method handles both the selected and the unselected
             * look, so every field set here is reset in the other branch.
             */
            override fun convert(holder: BaseViewHolder, item: GiftBean) {
                val binding = ItemGiftBinding.bind(holder.itemView)

                binding.tvName.text = item.goodsName
                binding.tvName.applyTextColor(KBColor.content)
                //免费礼物
                if (item.price <= 0) {
                    // A price of zero or below shows the localized free label and hides the coin
                    // icon; otherwise the raw price is shown next to it.
                    binding.tvKGoldNum.text = MLang.getString("free_service").toString()
                    binding.ivKGold.setVisibleIf(false)
                } else {
                    binding.tvKGoldNum.text = item.price.toString()
                    binding.ivKGold.setVisibleIf(true)
                }

                binding.tvKGoldNum.applyTextColor(
                    if (MarkUtils.isGarneniaExcellent())
                        KBColor.pay
                    else
                        KBColor.warn
                )
                binding.ivKGold.setImageResource(if (MarkUtils.isGarneniaExcellent()) R.drawable.match_ic_kgold_red else R.drawable.match_ic_kgold)

                binding.ivGift.loadDefault(item.icon)
                // A selected cell is raised to elevation 6 and plays an SVGA preview if a local
                // file exists for the gift id; without that file it keeps the static icon.
                if (item.isSelect) {
                    binding.cardView.setCardElevation(6f)
                    binding.ivGift.visibility = View.INVISIBLE
                    binding.svgaImageView.setVisibleIf(true)
                    if (FileUtils.isFileExists(GiftFileTools.getPreGiftFilePath(binding.root.context, item.id.toString()))) {
                        binding.ivGift.setVisibleOrInvisible(false)
                        binding.svgaImageView.setVisible()
                        loadFileSvga(
                            context,
                            binding.svgaImageView,
                            GiftFileTools.getPreGiftFilePath(binding.root.context, item.id.toString())
                        )
                    } else {
                        binding.ivGift.setVisible()
                        binding.svgaImageView.setGone()
                    }
                } else {
                    // Restores the static icon, hides and clears the animation view and drops the
                    // elevation, because recycled holders may still carry the selected state.
                    binding.ivGift.visibility = View.VISIBLE
                    binding.svgaImageView.setVisibleIf(false)
                    binding.svgaImageView.clearAnimation()
                    binding.cardView.setCardElevation(0f)
                }

                // The click handler is reattached on every bind. Tapping the gift that is already
                // selected does nothing; any other tap clears all flags, selects this item, resets
                // the quantity and redraws the whole grid.
                binding.cslContainer.onDefaultClick(onClick = {
                    if (item.isSelect) {
                        return@onDefaultClick
                    }
                    val beforeSelected = item.isSelect
                    giftList?.forEach {
                        it.isSelect = false
                    }
                    item.isSelect = !beforeSelected
                    resetNumSelection()
                    binding.svgaImageView.clearAnimation()
                    notifyDataSetChanged()
                })
            }
        }
    }

    override fun applyLanguage() {
        super.applyLanguage()
        // The send button's label is refreshed here so it follows language changes.
        binding.tvSend.text = MLang.getString("Gift")
    }

    override fun bindingData() {
        // Requests the gifts first, then observes; a null emission sets giftList to null and
        // empties the grid.
        viewModel.obtainGoodsGift(matchId)
        observeInViewLifecycle(viewModel.goodsGiftList) {
            giftList = it?.toMutableList()
            refreshGiftList()
        }
    }

    /**
     * 校验余额，不足则弹刚充值确认窗
     */
    private fun checkBalance(): Boolean {
        // The amount needed is unit price times giftNum, computed as an Int before it is wrapped.
        // For example, price 188 times 10 needs 1880; with a balance of 1000 the shortfall of 880
        // goes to the dialog and false is returned. With no selected gift the need is 0, and
        // missing user info counts as a balance of 0.
        val selectedGift = giftList?.firstOrNull { it.isSelect }
        val userInfo = UserInfoStore.loadUserInfo()
        val kMoney = userInfo?.kMoney ?: 0L

        val bigKMoney = BigDecimal(kMoney)
        val bigNeed = BigDecimal((selectedGift?.price ?: 0) * giftNum)

        if (bigKMoney < bigNeed) {
            val shortfall = bigNeed.subtract(bigKMoney)
            showNotEnoughCoinDialog(shortfall.toInt())
            return false
        }

        return true
    }

    /**
     * The dialog is built once and reused. Later calls only update its content, so the title,
     * buttons and colour from the first build stay; the shortfall number is highlighted in the
     * primary skin colour.
     */
    private fun showNotEnoughCoinDialog(money: Int) {
        val spannableString = MLang.getDynamicString("need_more_gold1", money.toString()).buildHighlightText(
            money.toString(),
            KBColor.primary.getSkinColor()
        )

        if (insufficientDialog == null) {
            insufficientDialog = LiveBaseDialog(
                requireContext(),
                MLang.getString("Insufficient_K_Gold"),
                "",
                spannableString,
                MLang.getString("Cruel_Rejection").toString(),
                MLang.getString("Go_to_recharge").toString(),
                {
                    insufficientDialog?.dismiss()
                },
                {
                    insufficientDialog?.dismiss()
                    openRechargePage()
                },
                if (MarkUtils.isGarneniaExcellent())
                    KBSkinUtil.getColorValue(KBColor.pay)
                else
                    -1
            )
        } else {
            insufficientDialog?.updateContent("", spannableString)
        }

        insufficientDialog?.show()
    }

    private fun openRechargePage() {
        // Opens the recharge screen through the router and tags it with this dialog as the source
        // page.
        TheRouter.build("native/mine/kgold/recharge").withString("sourcePage", "选择礼物弹窗").navigation()
    }

    override fun initViews() {
        val binding = binding
        // Builds one bean per quantity option and selects only the first, so the picker starts at
        // 1 to match giftNum.
        repeat(numberOptions.size) { idx ->
            selectNumList.add(SelectNumBean(idx == 0, numberOptions[idx]))
        }
        // Skin mode picks between a fixed red gradient and the themed top-to-bottom gradient for
        // the send button.
        binding.tvSend.gradientDrawable = if (MarkUtils.isGarneniaExcellent()) {
            createGradientDrawableFromString(
                "#FE2641|#FE2641",
            )
        } else {
            createGradientDrawable(
                KBColor.gradient3,
                orientation = GradientDrawable.Orientation.TOP_BOTTOM
            )
        }
        binding.ivExpand.setImageResource(if (MarkUtils.isGarneniaExcellent()) R.drawable.match_ic_arrow_red else R.drawable.match_ic_arrow_orange)
        binding.llSend.setStrokeColor(KBSkinUtil.getColorValue(if (MarkUtils.isGarneniaExcellent()) KBColor.pay else KBColor.warn))
        binding.llSend.setStrokeColor(KBSkinUtil.getColorValue(if (MarkUtils.isGarneniaExcellent()) KBColor.pay else KBColor.warn))
        binding.rvGift.apply {
            layoutManager = GridLayoutManager(context, 4)
            addItemDecoration(SpaceItemDecoration(8))
            adapter = mAdapter
        }
        binding.rvNum.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // Quantity chips: the selected one is outlined in the pay or warn colour and the
            // others in the card background colour. A tap moves the single selection but does not
            // change giftNum until send is pressed.
            adapter = object : BaseQuickAdapter<SelectNumBean, BaseViewHolder>(
                R.layout.item_send_gift_num,
                selectNumList
            ) {
                override fun convert(holder: BaseViewHolder, item: SelectNumBean) {
                    val binding = ItemSendGiftNumBinding.bind(holder.itemView)
                    binding.tvNum.text = item.num.toString()
                    binding.tvNum.applyStrokeColor(
                        KBSkinUtil.getColorValue(
                            if (item.isSelect) {
                                if (MarkUtils.isGarneniaExcellent())
                                    KBColor.pay
                                else
                                    KBColor.warn
                            }
                            else {
                                KBColor.cardBg
                            }
                        )
                    )
                    binding.tvNum.onDefaultClick(onClick = {
                        selectNumList.forEach { it.isSelect = false }
                        item.isSelect = true
                        notifyDataSetChanged()
                    })
                }
            }
        }
        // Toggles between showing the quantity picker and showing the send row; only one of the
        // two is visible at a time.
        binding.ivExpand.onDefaultClick(onClick = {
            expanded = !expanded
            if (expanded) {
                binding.cslExpandNum.setVisibleOrInvisible(true)
                binding.llSend.setVisibleIf(false)
            } else {
                binding.cslExpandNum.setVisibleOrInvisible(false)
                binding.llSend.setVisibleIf(true)
            }
        })
        binding.tvSend.onDefaultClick(onClick = {
            if (expanded) {
                expanded = false
                // With the picker open, send first applies the picked quantity and collapses it;
                // if no chip is selected the quantity becomes 0.
                giftNum = selectNumList.firstOrNull { it.isSelect }?.num ?: 0
                binding.tvNum.text = giftNum.toString()
                binding.cslExpandNum.setVisibleOrInvisible(false)
                binding.llSend.setVisibleIf(true)
            }
            pageIndex = 0
            val selectedGift = giftList?.firstOrNull {
                it.isSelect
            } ?: return@onDefaultClick

            // 1. 先校验余额
            if (!checkBalance()) {
                return@onDefaultClick
            }

            if ((selectedGift?.price ?: 0) > 100) {
                // Gifts priced over 100 need confirmation showing the name and quantity, and the
                // callback runs only on the confirm button. A price of exactly 100 sends straight
                // away. A new dialog is built on each send.
                confirmDialog = LiveBaseDialog(
                    requireContext(),
                    MLang.getString("send_gifts1").toString(),
                    MLang.getString("Give_to_Streamers") + " ${selectedGift?.goodsName} X${giftNum}",
                    null,
                    MLang.getString("think_more").toString(),
                    MLang.getString("Gift").toString(),
                    { confirmDialog?.dismiss() },
                    {
                        giftCallback?.invoke(
                            giftNum,
                            selectedGift?.goodsName ?: "",
                            selectedGift?.id ?: 0L,
                            selectedGift?.price ?: 0
                        )
                        confirmDialog?.dismiss()
                    },
                    KBSkinUtil.getColorValue(KBColor.warn)
                )
                confirmDialog?.show()
            } else {
                // Cheaper gifts send immediately with the currently selected gift.
                giftCallback?.invoke(
                    giftNum,
                    giftList?.firstOrNull { it.isSelect }?.goodsName ?: "",
                    giftList?.firstOrNull { it.isSelect }?.id ?: 0L,
                    giftList?.firstOrNull { it.isSelect }?.price ?: 0
                )
            }
        })
        // Hides the picker without applying the picked quantity, unlike the send button.
        binding.flCollapse.onDefaultClick(onClick = {
            expanded = false
            binding.cslExpandNum.setVisibleOrInvisible(false)
            binding.llSend.setVisibleIf(true)
        })
    }

    /**
     * Selects the first gift if none is flagged, so a fresh list always has a selection; an empty
     * list stays without one.
     */
    private fun refreshGiftList() {
        if (giftList?.any { it.isSelect } != true) {
            giftList?.getOrNull(0)?.isSelect = true
        }

        mAdapter.setList(giftList)
    }

    /**
     * Puts the quantity back to the first option, redraws the chips, and sets both giftNum and the
     * shown number to 1 to match it.
     */
    private fun resetNumSelection() {
        selectNumList.forEach {
            it.isSelect = false
        }
        selectNumList.first().isSelect = true
        (binding.rvNum.adapter as BaseQuickAdapter<SelectNumBean, BaseViewHolder>).notifyDataSetChanged()
        giftNum = 1
        binding.tvNum.text = "1"
    }
}
