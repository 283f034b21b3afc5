/*
 * Fills two text fields with the current time and saves their contents when the save button is
 * pressed. Both values go to LocalStore under the change-icon and recover-icon keys, trimmed, and
 * the screen then closes. What the user typed is stored as is and is not checked against the date
 * pattern.
 */
package com.ft.garnenia.test

import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ui.BaseActivity
import com.ft.garnenia.lib_base.vm.BaseViewModel
import com.ft.garnenia.lib_localstore.LocalStore
import com.ft.garnenia.lib_util.toastInfo
import com.norverio.databinding.ActivityTestChangeIconBinding
import java.text.SimpleDateFormat
import java.util.Date

class TestChangeIconActivity : BaseActivity<BaseViewModel, ActivityTestChangeIconBinding>() {

    override fun bindingData() {
    }

    override fun initViews() {
        binding.etChangeIcon.setText(formatCurrentTime() ?: "")
        binding.etRecoverIcon.setText(formatCurrentTime() ?: "")

        binding.btnSave.onDefaultClick {
            toastInfo("保存成功")
            LocalStore.instance.putString("APP_CHANGE_ICON_TIME_POINT", binding.etChangeIcon.text.toString().trim())
            LocalStore.instance.putString("APP_RECOVER_ICON_TIME_POINT", binding.etRecoverIcon.text.toString().trim())
            finish()
        }
    }

    fun formatCurrentTime(): String? {
        // This builds a new formatter on each call. It uses the default locale and time zone.
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val date = Date()
        return formatter.format(date)
    }
}
