/*
 * Shows the find-password screen using the shared bind-phone layout, and the confirm button goes
 * straight to BindPhoneActivity.
 */
package kqiu.android.ui.user

import android.os.Bundle
import garnenia.winpowerdata.R
import kotlinx.android.synthetic.main.activity_find_password_and_bind_phone.*
import kqiu.android.ui.base.BaseActivity2
import kqiu.android.ui.user.bindphone.BindPhoneActivity

class FindPasswordActivity : BaseActivity2() {
    override fun getLayoutId(): Int = R.layout.activity_find_password_and_bind_phone

    override fun getPageTitle(): String = "找回密码"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // No input is read or checked here, because the bind-phone screen handles the whole flow.
        btnConfirm.setOnClickListener {
            BindPhoneActivity.start(this)
        }

    }

    companion object
}
