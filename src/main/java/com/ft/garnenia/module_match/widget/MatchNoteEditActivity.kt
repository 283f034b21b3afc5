/*
 * Edits a private note for one match. The match is read as JSON from LocalStore under
 * "match_bean", and only the Save button writes it back. The deserialized bean is captured by
 * every click and text listener, so they all edit one shared object. The team toggles set the
 * note's focus_team_id, and the text watcher keeps the content at 50 characters at most. Save
 * stores the whole bean again, dispatches "event_match_note_edit" with the match category, and
 * closes. A spacer view is resized to the soft keyboard's height so the editor stays above the
 * keyboard.
 */
package com.ft.garnenia.module_match.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.com_skin.provider.KBColor
import com.ft.garnenia.com_skin.provider.applyTextColor
import com.ft.garnenia.lib_base.bean.MatchType
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_extension.loadTeamLogo
import com.ft.garnenia.lib_localstore.LocalStore
import com.ft.garnenia.lib_util.ToastUtil
import com.ft.garnenia.module_match.R
import com.ft.garnenia.module_match.bean.MatchDetailBean
import com.ft.garnenia.module_match.bean.MatchUserNote
import com.ft.garnenia.module_match.databinding.ActivityMatchNoteEditBinding
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar

class MatchNoteEditActivity : FragmentActivity() {
    companion object {
        /**
         * Passes no extras, because the editor takes its match only from the "match_bean" store
         * entry, so the caller must store that entry before calling this.
         */
        fun start(activity: Activity) {
            val intent = Intent(activity, MatchNoteEditActivity::class.java)
            activity.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityMatchNoteEditBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setBackgroundDrawableResource(com.ft.garnenia.lib_base.R.drawable.ac_bg)
        BarUtils.transparentStatusBar(this)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()

        // Inflating and setting the content view must come first, because applyLocalizedTexts and
        // initView both read binding.
        binding = ActivityMatchNoteEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyLocalizedTexts()
        initView()
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        try {
            // Runs on every layout pass and takes the keyboard height as the root view height
            // minus the bottom of the visible frame. Over 15% of the screen counts as an open
            // keyboard, and tvPillar takes that height. For example, with a 2000 px screen and a
            // visible bottom of 1200, 800 > 300, so the pillar becomes 800. A bottom of 1900 gives
            // 100 < 300, so the pillar shrinks to 0.
            binding.root.viewTreeObserver.addOnGlobalLayoutListener {
                val rect = Rect()
                binding.root.getWindowVisibleDisplayFrame(rect)
                val rootView = binding.root.rootView
                val screenHeight = rootView.height
                val keyboardHeight = screenHeight - rect.bottom
                val visibleHeight: Double = 0.15
                if (keyboardHeight > screenHeight * visibleHeight) {
                    var timeLayoutParams = binding.tvPillar.layoutParams
                    // Layout params are reassigned only on a change, because each assignment
                    // requests a new layout, which fires this listener again.
                    if (timeLayoutParams.height != keyboardHeight) {
                        timeLayoutParams.height = keyboardHeight
                        binding.tvPillar.layoutParams = timeLayoutParams
                    }
                } else {
                    val layoutParams =
                        binding.tvPillar.layoutParams as ViewGroup.MarginLayoutParams
                    if (layoutParams.height != 0) {
                        layoutParams.height = 0
                        binding.tvPillar.layoutParams = layoutParams
                    }
                }
            }
            // Gson builds a fresh object here, so edits made in this screen are lost on close
            // unless Save persists them.
            val matchBeanJson = LocalStore.default.getString("match_bean")
            val matchBean = Gson().fromJson(matchBeanJson, MatchDetailBean::class.java)
            // A note must exist before the later ?. assignments can take effect, and a
            // focus_team_id of 0 is the value this screen uses for no selected team.
            if (matchBean.userNote == null) {
                matchBean.userNote =
                    MatchUserNote(
                        content = "",
                        focus_team_id = 0,
                    )
            }
            binding.ivClose.onDefaultClick {
                closeEditor()
            }
            binding.tvOuterClick.onDefaultClick {
                closeEditor()
            }

            updateTeamSelection(binding, matchBean)


            // Football puts the home team on the left, while every other category puts the away
            // team on the left. updateTeamSelection follows the same mapping for icons and taps.
            if (matchBean.category == MatchType.football.category) {
                binding.tvLeftTeamName.text = matchBean.homeTeamName
                binding.ivLeftTeamLogo.loadTeamLogo(matchBean.homeTeamLogo)

                binding.tvRightTeamName.text = matchBean.awayTeamName
                binding.ivRightTeamLogo.loadTeamLogo(matchBean.awayTeamLogo)
            } else {
                binding.tvLeftTeamName.text = matchBean.awayTeamName
                binding.ivLeftTeamLogo.loadTeamLogo(matchBean.awayTeamLogo)

                binding.tvRightTeamName.text = matchBean.homeTeamName
                binding.ivRightTeamLogo.loadTeamLogo(matchBean.homeTeamLogo)
            }


            // Prefills the saved text and puts the cursor at its end. The counter shows the
            // trimmed length, so leading and trailing spaces are not counted.
            var content = matchBean.userNote?.content ?: ""
            binding.etContent.setText(content)
            val length = matchBean.userNote?.content?.length ?: 0
            binding.etContent.setSelection(length)
            binding.tvWordCount.text = "${binding.etContent.text.toString().trim().length}/50"

            binding.etContent.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The limit is checked on the trimmed length, but the cut is taken from the
                    // first 50 characters of the untrimmed text. For example, 51 typed letters
                    // become the first 50. The setText call runs this method again with 50
                    // characters, which passes the check, and the early return skips the note
                    // update for the rejected text.
                    if (s.toString().trim().length > 50) {
                        var newText = s.toString().substring(0, 50)
                        binding.etContent.setText(newText)
                        binding.etContent.setSelection(50)
                        ToastUtil.showNormal(MLang.getString("Max_50_Chars"))

                        return
                    }
                    // Keeps the shared note in step with every accepted change, so Clear and Save
                    // see the current text.
                    matchBean.userNote?.content = binding.etContent.text.toString()
                    binding.tvWordCount.text = "${binding.etContent.text.toString().trim().length}/50"
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })
            // Focus and show keyboard
            binding.etContent.postDelayed({
                focusAndShowKeyboard(binding)
            }, 200)

            // Setting empty text also fires the watcher, which blanks the content. Resetting
            // focus_team_id to 0 and redrawing then clears both team highlights.
            binding.tvClear.onDefaultClick {
                binding.etContent.setText("")
                matchBean.userNote?.content = ""
                matchBean.userNote?.focus_team_id = 0L
                updateTeamSelection(binding, matchBean)
            }
            // Copies the field text one final time, then serializes the whole bean back to the
            // same key it was read from. The event carries only the category, for listeners
            // elsewhere.
            binding.tvSave.onDefaultClick {
                matchBean.userNote?.content = binding.etContent.text.toString()
                LocalStore.default.put2("match_bean", Gson().toJson(matchBean))

                MsgSender.getInstance().dispatch(
                    "event_match_note_edit", bundleOf(
                        "matchCategory" to (matchBean.category)
                    )
                )

                closeEditor()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * super already finishes the activity, and closeEditor then hides the keyboard and sets no
     * exit transition. Unsaved edits are dropped here, as on the close button.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        closeEditor()
    }


    /**
     * Hides the keyboard before finishing. overridePendingTransition(0, 0) removes the exit
     * animation.
     */
    private fun closeEditor() {
        hideKeyboard()
        finish()
        overridePendingTransition(0, 0)
    }


    private fun hideKeyboard() {
        KeyboardUtils.hideSoftInput(binding.etContent)
    }

    /**
     * Texts are looked up through MLang once, at creation, so a language change takes effect only
     * the next time the screen opens.
     */
    private fun applyLocalizedTexts() {
        binding.tvMatchNoteTitle.text = MLang.getString("Match_Notes")
        binding.tvSelectTeamTip.text = MLang.getString("Select_Team_Optional")
        binding.etContent.hint = MLang.getString("Private_Notes")
        binding.tvClear.text = MLang.getString("Clear1")
        binding.tvSave.text = MLang.getString("Save")
    }

    /**
     * A team counts as selected when the note's focus_team_id equals that team's ID, and a
     * selected team gets the "on" icon and the danger text color. Each call registers the team
     * click handlers again with the current mapping. A tap on the selected team sets the ID to 0,
     * and a tap on the other team selects it, followed by a redraw. For example, starting at 0, a
     * left tap on a football match stores homeTeamID, a second left tap stores 0, and a right tap
     * then stores awayTeamID.
     */
    private fun updateTeamSelection(mBinding: ActivityMatchNoteEditBinding, matchBean: MatchDetailBean) {
        if (matchBean.category == MatchType.football.category) {
            val homeSelected = matchBean.userNote != null && matchBean.homeTeamID == matchBean.userNote!!.focus_team_id
            mBinding.ivLeftTeamSelect.setImageResource(
                if (homeSelected) R.drawable.ic_match_note_select_on else R.drawable.ic_match_note_select_off
            )
            val awaySelected = matchBean.userNote != null && matchBean.awayTeamID == matchBean.userNote!!.focus_team_id
            mBinding.ivRightTeamSelect.setImageResource(
                if (awaySelected) R.drawable.ic_match_note_select_on else R.drawable.ic_match_note_select_off
            )
            mBinding.tvLeftTeamName.applyTextColor(if (homeSelected) KBColor.danger else KBColor.title)
            mBinding.tvRightTeamName.applyTextColor(if (awaySelected) KBColor.danger else KBColor.title)
            mBinding.ivLeftTeamSelect.onDefaultClick {
                if (matchBean.userNote != null && matchBean.homeTeamID == matchBean.userNote!!.focus_team_id) {
                    matchBean.userNote?.focus_team_id = 0L
                } else {
                    matchBean.userNote?.focus_team_id = matchBean.homeTeamID
                }
                updateTeamSelection(mBinding, matchBean)
            }
            mBinding.ivRightTeamSelect.onDefaultClick {
                if (matchBean.userNote != null && matchBean.awayTeamID == matchBean.userNote!!.focus_team_id) {
                    matchBean.userNote?.focus_team_id = 0L
                } else {
                    matchBean.userNote?.focus_team_id = matchBean.awayTeamID
                }
                updateTeamSelection(mBinding, matchBean)
            }
        } else {
            // Mirror of the football branch, with the away team on the left and the home team on
            // the right.
            val awaySelected = matchBean.userNote != null && matchBean.awayTeamID == matchBean.userNote!!.focus_team_id
            mBinding.ivLeftTeamSelect.setImageResource(
                if (awaySelected) R.drawable.ic_match_note_select_on else R.drawable.ic_match_note_select_off
            )
            val homeSelected = matchBean.userNote != null && matchBean.homeTeamID == matchBean.userNote!!.focus_team_id
            mBinding.ivRightTeamSelect.setImageResource(
                if (homeSelected) R.drawable.ic_match_note_select_on else R.drawable.ic_match_note_select_off
            )
            mBinding.tvLeftTeamName.applyTextColor(if (awaySelected) KBColor.danger else KBColor.title)
            mBinding.tvRightTeamName.applyTextColor(if (homeSelected) KBColor.danger else KBColor.title)
            mBinding.ivLeftTeamSelect.onDefaultClick {
                if (matchBean.userNote != null && matchBean.awayTeamID == matchBean.userNote!!.focus_team_id) {
                    matchBean.userNote?.focus_team_id = 0L
                } else {
                    matchBean.userNote?.focus_team_id = matchBean.awayTeamID
                }
                updateTeamSelection(mBinding, matchBean)
            }
            mBinding.ivRightTeamSelect.onDefaultClick {
                if (matchBean.userNote != null && matchBean.homeTeamID == matchBean.userNote!!.focus_team_id) {
                    matchBean.userNote?.focus_team_id = 0L
                } else {
                    matchBean.userNote?.focus_team_id = matchBean.homeTeamID
                }
                updateTeamSelection(mBinding, matchBean)
            }
        }
    }


    /**
     * Called after the 200 ms delay so that it runs once the view is laid out.
     */
    private fun focusAndShowKeyboard(binding: ActivityMatchNoteEditBinding) {
        // Make sure EditText is focusable and show keyboard
        KeyboardUtils.showSoftInput(binding.etContent, 0)
        binding.etContent.isFocusable = true
        binding.etContent.isFocusableInTouchMode = true
    }
}
