/*
 * Lets the signed-in user change their password. The confirm button reads three trimmed fields and
 * checks them in a fixed order. Only input that passes every check is sent through
 * ApiClient.userService. The request's subscription goes into a CompositeDisposable that onDestroy
 * disposes, so a reply that arrives after the screen is gone triggers no toast and no finish.
 */
package kqiu.android.ui.user.password

import android.os.Bundle
import android.widget.Button
import android.widget.EditText

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import kqiu.android.R
import kqiu.android.account.LoginGate
import app.android.helper.showToast
import kqiu.android.network.ApiClient
import kqiu.android.ui.base.BaseActivity2

class ChangePasswordActivity : BaseActivity2() {

    /**
     * Collects every request subscription this screen makes, so they can all be disposed together
     * in onDestroy.
     */
    private val disposables = CompositeDisposable()

    override fun getLayoutId(): Int {
        return garnenia.winpowerdata.R.layout.activity_change_password
    }

    override fun getPageTitle(): String {
        return "修改密码"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<Button>(R.id.btnConfirm).setOnClickListener {
            val originalPassword = findViewById<EditText>(R.id.etOriginalPassword).text.toString().trim()
            val newPassword = findViewById<EditText>(R.id.etNewPassword).text.toString().trim()
            val repeatedPassword = findViewById<EditText>(R.id.etRepeatedPassword).text.toString().trim()
            // The first failing check wins, so each tap shows at most one toast. Input is trimmed
            // before checking, so a field of only spaces counts as empty.
            when {
                originalPassword.isEmpty() -> {
                    showToast("请输入原密码")
                }
                newPassword.isEmpty() -> {
                    showToast("请输入新密码")
                }
                repeatedPassword.isEmpty() -> {
                    showToast("请再次输入新密码")
                }
                newPassword != repeatedPassword -> {
                    showToast("两次输入的密码不一致")
                }
                else -> {
                    submitPasswordChange(newPassword, originalPassword)
                }
            }
        }
    }

    private fun submitPasswordChange(newPassword: String, originalPassword: String) {
        // Sends the new password, the old password and the current user's mobile. With no user
        // signed in, the mobile is sent as an empty string. On success the screen closes. A
        // rejected reply shows the server's msg, and a stream error shows a generic failure toast.
        val disposable = ApiClient.userService
            .changePassword(mapOf("password" to newPassword,
                                  "oldPassword" to originalPassword,
                                  "mobile" to LoginGate.instance.currentUser?.mobile.orEmpty()))
            .a(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                   if (response.isSuccessful) {
                       showToast("修改成功")
                       finish()
                   }
                   else {
                       showToast(response.msg)
                   }
               },
               { it.printStackTrace(); showToast("修改失败，请检查网络后重试") })
        disposable.addTo(disposables)
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    companion object

}
