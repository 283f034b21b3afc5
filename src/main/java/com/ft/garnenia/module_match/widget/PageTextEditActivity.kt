/*
 * A full-screen text editor that is opened for a result and hands back the edited text. A caller
 * launches it through InputActivityResultContract, which packs PageEditIn into intent extras.
 * onCreate styles the send buttons, then initEmojiLayout and initData read those extras, fill the
 * field and attach listeners. Every exit calls finishWithResult, which writes isSend and the
 * current text back into the launching intent; parseResult turns them into PageEditOut. The emoji
 * panel and the soft keyboard take turns: opening the panel hides the keyboard, and a rising
 * keyboard hides the panel.
 */
package com.ft.garnenia.module_match.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_messenger.MsgWatcher
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.lib_base.bean.EmojiBean
import com.ft.garnenia.lib_base.emoji.EmojiAdapter
import com.ft.garnenia.lib_base.emoji.EmojiManager
import com.ft.garnenia.lib_base.ext.dpToPx
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.setGone
import com.ft.garnenia.lib_base.ext.setVisible
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_extension.AttrState
import com.ft.garnenia.module_match.databinding.WidgetsActivityPageTextEditBinding

class PageTextEditActivity : FragmentActivity() {

    /**
     * Read lazily, so the intent is only consulted on first use in initData's delayed callback; a
     * missing extra means false.
     */
    private val selectEmojiFlag by lazy {
        intent.getBooleanExtra("selectEmoji", false)
    }

    /**
     * Assigned in onCreate; any listener or method touching it before then throws.
     */
    lateinit var binding: WidgetsActivityPageTextEditBinding

    /**
     * Caller-side arguments; a null field leaves the matching default in place (the field keeps no
     * text, no custom hint, the "send1" label).
     */
    data class PageEditIn(
        private val content: String? = null,
        private val hintStr: String? = null,
        private val confirmText: String? = null,
        private val selectEmoji: Boolean? = false,
    ) {

        fun readContent() = content

        fun readHintStr() = hintStr

        fun readConfirmText() = confirmText

        fun readSelectEmoji() = selectEmoji

    }

    /**
     * isSend is true only for the confirm button, the emoji-panel send or the IME send action;
     * every dismissal returns false. content holds the raw field text.
     */
    data class PageEditOut(
        private val isSend: Boolean = false,
        private val content: String,
    ) {
        fun readIsSend() = isSend

        fun readContent() = content

    }


    class InputActivityResultContract() : ActivityResultContract<PageEditIn, PageEditOut>() {

        /**
         * These extra keys must match the ones read by selectEmojiFlag and initData.
         */
        override fun createIntent(context: Context, input: PageEditIn): Intent {
            val intent = Intent(context, PageTextEditActivity::class.java)
            intent.putExtra("selectEmoji", input.readSelectEmoji())
            intent.putExtra("content", input.readContent())
            intent.putExtra("hintStr", input.readHintStr())
            intent.putExtra("confirmText", input.readConfirmText())
            return intent
        }

        /**
         * resultCode is ignored; a null intent yields isSend false and empty content.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): PageEditOut {
            val isSend = intent?.getBooleanExtra("isSend", false) ?: false
            val s = intent?.getStringExtra("content")?: ""
            return PageEditOut(isSend, s)
        }

    }

    private fun isSelectEmoji():Boolean{
        return selectEmojiFlag
    }

    /**
     * The launching intent is reused as the result, so its input extras travel back too, while
     * "content" is overwritten with the edited text.
     */
    private fun finishWithResult(isSend: Boolean = false) {
        intent.putExtra("isSend", isSend)
        intent.putExtra("content", binding.etContent.text.toString())
        setResult(RESULT_OK, intent)

        hideKeyboard()
        finish()
        // Zero animation ids turn off the exit transition.
        overridePendingTransition(0, 0)
    }

    private fun hideKeyboard(){
        KeyboardUtils.hideSoftInput(binding.etContent)
    }

    private val emojiAdapter by lazy {
        EmojiAdapter()
    }

    private fun initEmojiLayout() {

        // The callback gets the keyboard height; any positive value means it opened, so the panel
        // closes and the toggle icon is deselected.
        KeyboardUtils.registerSoftInputChangedListener(this){
            Log.i("AAA","initEmojiLayout: hight=$it")
            if (it > 0) {
                binding.ivChangeInput.isSelected = false
                binding.rlEmoji.setGone()
            }
        }


        // Delete and send start disabled; initData and the text watcher enable them once the field
        // has text.
        binding.ivEmojiBack.isEnabled = false
        binding.tvSendEmoji.isEnabled = false

        binding.ivChangeInput.onDefaultClick {
            UserInfoStore.checkLoggedIn()
            // If the panel is showing, switch back to the keyboard. Otherwise hide the keyboard
            // first and open the panel 100 ms later.
            if (binding.rlEmoji.visibility == View.VISIBLE) {
                binding.ivChangeInput.isSelected = false
                binding.rlEmoji.setGone()

                KeyboardUtils.showSoftInput(binding.etContent)
            } else {

                KeyboardUtils.hideSoftInput(binding.etContent)

                binding.ivChangeInput.postDelayed({
                    showEmojiLayout()
                }, 100)
            }
        }


        binding.ivEmojiBack.setOnClickListener {
            //模拟删除
            val event = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)
            // Only a key-down is sent, which the field handles like one press of backspace at the
            // cursor.
            binding.etContent.dispatchKeyEvent(event)
        }

    }


    /**
     * Runs on every toggle and rebuilds the 8-column grid and footer each time, which is why old
     * footers are removed first.
     */
    private fun showEmojiLayout() {
        binding.ivChangeInput.isSelected = true
        binding.rlEmoji.setVisible()

        KeyboardUtils.hideSoftInput(binding.etContent)

        binding.rvEmojiList.layoutManager = GridLayoutManager(this, 8)
        binding.rvEmojiList.adapter = emojiAdapter

        emojiAdapter.removeAllFooterView()
        val emptyView = TextView(this)
        emptyView.setBackgroundColor(Color.TRANSPARENT)
        // A transparent 80 dp footer leaves blank space below the last emoji row.
        emojiAdapter.addFooterView(emptyView)
        emptyView.layoutParams.height = 80.dpToPx()
        emptyView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT


        emojiAdapter.setOnItemClickListener { adapter, view, position ->
            //点击表情.点击一次,最大字符数100
            val eb = emojiAdapter.data[position]
            val reg = eb.reg

            val exist = binding.etContent.text.toString()
            // The limit counts raw characters, codes included: 98 existing plus a 4-character code
            // is 102, so the tap is ignored.
            if (exist.length + reg.length > 100) {
                //不允许添加数据
                return@setOnItemClickListener
            }

            val emoji = exist + reg
            // The whole text is re-parsed and rebuilt as emoji text, replacing the field and
            // moving the cursor to the end; if parsing finds nothing, the text stays unchanged.
            val replaceList = EmojiManager.parseEmojiChecks(emoji)
            if (replaceList.isNullOrEmpty()) {
                //没有表情分割
                return@setOnItemClickListener
            }
            val emojiText = EmojiManager.buildEmojiText(this, emoji, replaceList)
            binding.etContent.setText(emojiText)
            binding.etContent.setSelection(emojiText.length)

        }

        emojiAdapter.setNewInstance(EmojiManager.getEmojiList().toMutableList())
    }

    private fun initData() {

        val binding = this.binding

        //数据信息,表情数据,hint提示语
        var content: String? = intent.getStringExtra("content")
        var hintStr: String? = intent.getStringExtra("hintStr")

        // An empty string becomes null, so it is not parsed and the buttons stay disabled.
        if (content.isNullOrEmpty()) {
            content = null
        }

        if (content != null) {
            val emoji = EmojiManager.buildEmojiText(
                this,
                content,
                EmojiManager.parseEmojiChecks(content)
            )
            binding.etContent.setText(emoji)
            binding.etContent.setSelection(binding.etContent.length())

            // Enabled here by hand because the text watcher is only added further down, so this
            // setText does not reach it.
            binding.btnConfirm.isEnabled = true
            binding.ivEmojiBack.isEnabled = true
            binding.tvSendEmoji.isEnabled = true
        }

        if (hintStr.isNullOrEmpty()) {
            hintStr = null
        }

        if (hintStr != null) {
            binding.etContent.hint = hintStr
        }

        val confirmText = intent.getStringExtra("confirmText")
        // Runs after onCreate's "send1" label, so it overrides it, but only on btnConfirm, not
        // tvSendEmoji.
        if (confirmText != null) {
            binding.btnConfirm.text = confirmText
        }


        //空白区域结束页面
        binding.rootLayout.setOnClickListener {
            // Tapping the background counts as a cancel, returning isSend false with whatever text
            // was typed.
            finishWithResult()
        }

        binding.btnConfirm.setOnClickListener {
            finishWithResult(true)
        }

        binding.tvSendEmoji.setOnClickListener {
            finishWithResult(true)
        }

        //输入框内容改变,控制发送按钮的enable
        binding.etContent.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // All three controls follow whether the field is empty; for example, deleting the
                // last character disables them all.
                binding.btnConfirm.isEnabled = s != null && s.toString().isNotEmpty()
                binding.tvSendEmoji.isEnabled = s != null && s.toString().isNotEmpty()
                binding.ivEmojiBack.isEnabled = s != null && s.toString().isNotEmpty()
            }

        })

        //监听软件盘右下角点击事件
        binding.etContent.setOnEditorActionListener { v, actionId, event ->

            if (actionId == EditorInfo.IME_ACTION_SEND) {
                //把数据返回
                finishWithResult(true)
            }
            // Returning true consumes every editor action, not just send.
            true
        }

        //开始选中输入框，若是选择表情,则立马升起表情列表
        binding.etContent.postDelayed({
            if (isSelectEmoji()) {
                showEmojiLayout()
            } else {
                KeyboardUtils.showSoftInput(binding.etContent, 0)
                binding.etContent.isFocusable = true
                binding.etContent.isFocusableInTouchMode = true
            }
        }, 200)

    }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // Sets a non-send result before the default back handling runs.
        finishWithResult()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setBackgroundDrawableResource(com.ft.garnenia.lib_base.R.drawable.ac_bg)
        BarUtils.transparentStatusBar(this)
        binding = WidgetsActivityPageTextEditBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Default localized label; initData may replace btnConfirm's text with confirmText.
        binding.btnConfirm.text = MLang.getString("send1")
        binding.tvSendEmoji.text = MLang.getString("send1")

        //设置评论按钮颜色
        binding.btnConfirm.setTextColor(
            ColorStateList(
                arrayOf(
                    intArrayOf(-AttrState.Enable.attr),
                    intArrayOf(AttrState.Enable.attr)
                ), intArrayOf(
                    KBSkinUtil.getColorValue(KBColor.tip),
                    KBSkinUtil.getColorValue(KBColor.primary)
                )
            )
        )

        // Same pattern, but the enabled color is reversal.
        binding.tvSendEmoji.setTextColor(
            ColorStateList(
                arrayOf(
                    intArrayOf(-AttrState.Enable.attr),
                    intArrayOf(AttrState.Enable.attr)
                ), intArrayOf(
                    KBSkinUtil.getColorValue(KBColor.tip),
                    KBSkinUtil.getColorValue(KBColor.reversal)
                )
            )
        )

        // Must run before initData so that initData's enable calls override the initial disabling
        // done here.
        initEmojiLayout()

        initData()

        MsgWatcher(this){
            // A close event on this channel dismisses the editor as a cancel with isSend false.
            observeChannels("event_close_edit_activity"){
                finishWithResult()
            }
        }

    }

}
