/*
 * Shows a bottom popup where the user writes a comment or a reply, typing on the soft keyboard or
 * picking emoji from a grid, and passes the trimmed text to a callback. quickBuild builds the
 * popup and shows it through XPopup. onCreate binds the layout, then sets up views, listeners and
 * the emoji grid, and after 200 ms opens either the emoji panel or the keyboard, depending on
 * selectEmoji. The keyboard and the emoji panel are shown one at a time. Every send path ends in
 * sendComment, which rejects blank text and dismisses the popup after calling the callback.
 */
package com.ft.garnenia.module.info.dialog

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.emoji.EmojiAdapter
import com.ft.garnenia.lib_base.emoji.EmojiManager
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setGone
import com.ft.garnenia.lib_base.ext.setVisibleIf
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_extension.AttrState
import com.ft.garnenia.lib_util.toastWarn
import com.ft.garnenia.module.info.R
import com.ft.garnenia.module.info.bean.CommentBean
import com.ft.garnenia.module.info.databinding.DialogCommentInputBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

/**
 * infoId and parent are passed unchanged to onCommentCall. A non-null parent turns the popup into
 * a reply and changes the hint. The default callback does nothing, so the entered text is simply
 * dropped.
 */
class DialogCommentInput(
    context: Context,
    /**
     * 是否直接打开表情面板
     */
    var selectEmoji: Boolean,
    var infoId: Long?,
    var parent: CommentBean?,
    val onCommentCall: (infoId: Long?, parent: CommentBean?, content: String) -> Unit = { _, _, _ -> }
) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_comment_input
    }

    val mEmojiAdapter by lazy {
        EmojiAdapter()
    }

    // Assigned only in onCreate. As a lateinit property, reading it before onCreate throws.
    private lateinit var mBinding: DialogCommentInputBinding

    // After the popup closes, hides the keyboard and removes the window-level soft-input listener
    // that initListeners registered on the activity.
    override fun dismiss() {
        super.dismiss()
        Log.i("DialogCommentInput111","dismiss: ")
        if ( mBinding.etCommentInput != null) {
            KeyboardUtils.hideSoftInput(mBinding.etCommentInput)
        }
        if (context is Activity) {
            KeyboardUtils.unregisterSoftInputChangedListener((context as Activity).window)
        }
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = DialogCommentInputBinding.bind(getPopupImplView())
        initViews()
        initListeners()
        initEmojiList()
        // The 200 ms delay is posted on the input view. Only one branch runs: the emoji panel
        // without the keyboard, or the keyboard with the input made focusable.
        mBinding.etCommentInput.postDelayed({
            if (selectEmoji) {
                showEmojiPanel()
            } else {
                KeyboardUtils.showSoftInput(mBinding.etCommentInput, 0)
                mBinding.etCommentInput.isFocusable = true
                mBinding.etCommentInput.isFocusableInTouchMode = true
            }
        }, 200)
    }

    private fun initViews() = with(mBinding) {
        sllInput.setSolidColor(KBSkinUtil.getColorValue(KBColor.cardBg))
        tvSend.setText(MLang.getString("send1"))
        tvSendEmoji.setText(MLang.getString("send1"))
        tvSend.applyTextColor(KBColor.primary)
        // apply returns the non-null parent, so the elvis branch runs only when parent is null and
        // sets the generic comment hint.
        parent?.apply {
            etCommentInput.setHint("${MLang.getString("Reply")} ${userName}")
        } ?: apply {
            etCommentInput.setHint(MLang.getString("Leave_your_comment"))
        }

        // The input starts empty, so all three controls start disabled. afterTextChanged enables
        // them once text exists.
        tvSend.isEnabled = false
        ivEmojiBack.isEnabled = false
        tvSendEmoji.isEnabled = false

        // 未启用时使用 tip 颜色，启用后使用对应颜色
        val sendDisabledColor = KBSkinUtil.getColorValue(KBColor.tip)
        val sendEnabledColor = KBSkinUtil.getColorValue(KBColor.primary)
        val sendStates = listOf(AttrState.Enable.attr)
        // The first state set is the negated enable attribute, which means disabled. A disabled
        // send button therefore gets the tip color, and an enabled one gets primary.
        tvSend.setTextColor(
            ColorStateList(
                arrayOf(sendStates.map { -it }.toIntArray(), sendStates.toIntArray()),
                intArrayOf(sendDisabledColor, sendEnabledColor)
            )
        )
        // Same state mapping for the emoji-panel send button, but its enabled color is reversal.
        val emojiDisabledColor = KBSkinUtil.getColorValue(KBColor.tip)
        val emojiEnabledColor = KBSkinUtil.getColorValue(KBColor.reversal)
        val emojiStates = listOf(AttrState.Enable.attr)
        tvSendEmoji.setTextColor(
            ColorStateList(
                arrayOf(emojiStates.map { -it }.toIntArray(), emojiStates.toIntArray()),
                intArrayOf(emojiDisabledColor, emojiEnabledColor)
            )
        )

    }

    private fun initListeners() = with(mBinding) {
        etCommentInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The check uses the raw length, so whitespace-only text enables the buttons.
                // sendComment trims the text and then shows the empty-content warning.
                tvSend.isEnabled = (s?.toString()?.length ?: 0) > 0
                tvSendEmoji.isEnabled = (s?.toString()?.length ?: 0) > 0
                ivEmojiBack.isEnabled = (s?.toString()?.length ?: 0) > 0
            }
        })

        // Unregistering first keeps repeated openings from stacking listeners on the same activity
        // window.
        if (context is Activity) {
            KeyboardUtils.unregisterSoftInputChangedListener((context as Activity).window)
            KeyboardUtils.registerSoftInputChangedListener(
                context as Activity,
                object : KeyboardUtils.OnSoftInputChangedListener {
                    override fun onSoftInputChanged(height: Int) {
                        // A positive height means the keyboard is showing. The emoji panel is then
                        // hidden and the toggle is deselected.
                        if (height > 0) {
                            ivChangeInput.isSelected = false
                            rlEmoji.setGone()
                        }
                    }
                })
        }

        tvSend.onDefaultClick {
            sendComment(infoId, parent, etCommentInput.text.trim().toString())
        }

        tvSendEmoji.onDefaultClick {
            sendComment(infoId, parent, etCommentInput.text.trim().toString())
        }

        // If the panel is visible, it is hidden and the keyboard is shown. Otherwise the keyboard
        // is hidden first and the panel appears 100 ms later.
        ivChangeInput.onDefaultClick {
            UserInfoStore.checkLoggedIn()
            if (rlEmoji.visibility == View.VISIBLE) {
                ivChangeInput.isSelected = false
                rlEmoji.setGone()
                KeyboardUtils.showSoftInput(etCommentInput)
            } else {
                KeyboardUtils.hideSoftInput(etCommentInput)
                ivChangeInput.postDelayed({
                    showEmojiPanel()
                }, 100)
            }
        }

        // Dispatches a single key-down DEL to the input, so this button deletes like a backspace
        // key.
        ivEmojiBack.setOnClickListener {
            val event = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)
            etCommentInput.dispatchKeyEvent(event)
        }

        // Every editor action is consumed by returning true, but only IME_ACTION_SEND sends the
        // comment.
        etCommentInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                sendComment(infoId, parent, etCommentInput.text.trim().toString())
            }
            return@setOnEditorActionListener true
        }
    }

    private fun initEmojiList() = with(mBinding) {
        // Eight emoji per row.
        rvEmojiList.layoutManager = GridLayoutManager(context, 8)
        rvEmojiList.adapter = mEmojiAdapter
        // Footers are cleared first so repeated setup doesn't add several spacer footers.
        mEmojiAdapter.removeAllFooterView()
        val footerView = TextView(context)
        mEmojiAdapter.addFooterView(footerView)
        // The layout params are read only after addFooterView has attached the view. The empty
        // 80dp footer leaves space below the last row.
        footerView.layoutParams.height = 80.dpToPx()
        footerView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        mEmojiAdapter.setOnItemClickListener { _, _, position ->
            val emojiReg = mEmojiAdapter.data.get(position).reg
            val currentContent = etCommentInput.text.toString()
            // Caps the total length. For example, 95 characters plus a 6-character reg gives 101,
            // which is at least 100, so the tap is ignored. The emoji is always appended at the
            // end, not at the cursor.
            if (currentContent.length + emojiReg.length >= 100) {
                return@setOnItemClickListener
            }
            val builderContent = currentContent + emojiReg
            val checks = EmojiManager.parseEmojiChecks(builderContent)
            // If the combined text parses to no emoji matches, nothing is inserted.
            if (checks.isNullOrEmpty()) return@setOnItemClickListener
            val spannableBuilder =
                EmojiManager.buildEmojiText(context, builderContent, checks)
            // Replaces the whole content with the rebuilt spannable and moves the cursor to the
            // end.
            etCommentInput.setText(spannableBuilder)
            etCommentInput.setSelection(spannableBuilder.length)
        }
        // The emoji data is loaded last, after the click listener and footer are in place.
        mEmojiAdapter.setNewInstance(EmojiManager.getEmojiList().toMutableList())
    }

    // Only marks the toggle and shows the panel. Callers hide the keyboard themselves.
    private fun showEmojiPanel() = with(mBinding) {
        ivChangeInput.isSelected = true
        rlEmoji.setVisibleIf(true)
    }

    // Empty content shows a warning and keeps the popup open. Otherwise the callback runs before
    // dismiss.
    private fun sendComment(infoId: Long?, parent: CommentBean?, content: String) {
        if (content.isEmpty()) {
            toastWarn(MLang.getString("No_input_content"))
            return
        }
        onCommentCall.invoke(infoId, parent, content)
        dismiss()
    }

    companion object {
        /**
         * 显示回复或评论输入框
         *
         * @param context 上下文
         * @param selectEmoji 是否打开表情选择面板
         * @param infoId 信息ID
         * @param parent 评论对象（非空表示回复）
         * @param onCommentCall 发送评论的回调
         */
        fun quickBuild(
            context: Context,
            selectEmoji: Boolean,
            infoId: Long?,
            parent: CommentBean?,
            onCommentCall: (infoId: Long?, parent: CommentBean?, content: String) -> Unit = { _, _, _ -> }
        ): DialogCommentInput {
            // Keyboard opening and edit-text focus are turned off when the popup opens straight
            // into the emoji panel. isDestroyOnDismiss means the returned instance is destroyed
            // when it closes, so each comment needs a new call.
            val input = DialogCommentInput(context, selectEmoji, infoId, parent, onCommentCall)
            XPopup.Builder(context)
                .enableDrag(true)
                .autoOpenSoftInput(!selectEmoji)
                .autoFocusEditText(!selectEmoji)
                .isDestroyOnDismiss(true)
                .isViewMode(true)
                .N(true)
                .S(true)
                .asCustom(input)
                .show()
            return input
        }
    }

}
