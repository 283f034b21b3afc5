/*
 * Text input paired with a "get code" button that runs a resend cooldown. Clicking the button
 * calls the caller's listener, and only a true result starts the countdown. The countdown posts a
 * Runnable on this view that ticks once a second and keeps the remaining seconds in `countdown`.
 * `setSendCodeEnable` reads that same field, so outside code can toggle the button only while no
 * cooldown is running.
 */
package com.ft.garnenia.lib_widget.textview

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.lib_widget.databinding.ViewCodeAuthEidtviewBinding

class CodeAuthEditView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private var binding: ViewCodeAuthEidtviewBinding =
        ViewCodeAuthEidtviewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Zero means no cooldown is running, and it is only zero before the first countdown or after
     * one finishes.
     */
    private var countdown = 0;
    private var countdownTask: Runnable? = null


    fun setContentAndHint(content: String, hint: String) {
        binding.tvGetCode.text = MLang.getString("Get_verification_code")
        binding.etInput.setText(content)
        binding.etInput.hint = hint
    }

    /**
     * Calling this restarts the count at 61 and drops an earlier count still running. Ticks repost
     * every 1000 ms until zero, so the button stays disabled for about 60 seconds.
     */
    fun startCountdown() {
        // 首次执行立即减一，从 60 秒开始显示
        countdown = 61
        // Cancels a tick still queued from an earlier call, so that two runnables never decrement
        // the same counter.
        removeCallbacks(countdownTask)
        countdownTask = object : Runnable {
            override fun run() {
                countdown--
                if (countdown == 0) {
                    binding.tvGetCode.text = MLang.getString("Reacquisition")
                    binding.tvGetCode.isEnabled = true
                } else {
                    binding.tvGetCode.text =
                        MLang.getDynamicString("Resend_in_seconds", countdown.toString())
                    binding.tvGetCode.isEnabled = false
                    postDelayed(this, 1000)
                }
            }
        }
        // A zero delay still queues the first tick on the message loop rather than running it
        // inside this call.
        postDelayed(countdownTask, 0)
    }

    fun getEditView(): ClearEditText {
        return binding.etInput
    }

    fun getInputContent(): String {
        // Trimmed, unlike the text passed to `setTextChangeListener` watchers.
        return binding.etInput.text.toString().trim()
    }

    fun setInputContent(content: String) {
        binding.etInput.setText(content)
    }

    /**
     * A false result from the listener leaves the button enabled and starts no cooldown.
     */
    fun setOnGetCodeClickListener(listener: () -> Boolean) {
        binding.tvGetCode.setOnClickListener { view ->
            run {
                val isContinue = listener.invoke()
                if (isContinue) {
                    startCountdown()
                }
            }
        }
    }

    fun setSendCodeEnable(enable: Boolean) {
        // Ignored mid-cooldown, so a caller cannot re-enable the button before the count reaches
        // zero.
        if (countdown == 0) {
            binding.tvGetCode.isEnabled = enable
        }
    }

    fun setTextChangeListener(listener: (String) -> Unit) {
        // Each call adds another watcher, so repeated calls stack listeners instead of replacing
        // them.
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            override fun afterTextChanged(ediatable: Editable?) {
                listener.invoke(ediatable.toString())
            }
        })
    }
}
