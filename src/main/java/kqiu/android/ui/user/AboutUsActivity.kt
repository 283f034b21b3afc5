/*
 * Shows a fixed about page with contact, version, website and e-mail text. The website and e-mail
 * lines carry clickable spans. A tap on the website sends a view intent, and a tap on the e-mail
 * sends a send intent. Each intent is launched only when some app can handle it.
 */
package kqiu.android.ui.user

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import garnenia.winpowerdata.R
import kotlinx.android.synthetic.main.activity_about_us.*
import kqiu.android.ui.base.BaseActivity2
import kqiu.android.widget.span.LinkSpan

class AboutUsActivity : BaseActivity2() {
    override fun getLayoutId(): Int = R.layout.activity_about_us

    override fun getPageTitle(): String = "关于我们"

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        tvWechat.text = "客服微信：sportsapp888 "

        tvVersion.text = "版本号：2.5.4"

        // The span starts at index 5, just past the five-character label, and ends at length-1, so
        // the trailing space is not clickable.
        val website: Spannable = SpannableString.valueOf("官方网址：https://www.sportsapp.example ")
        website.setSpan(object : LinkSpan() {
            override fun onClick(view: View?) {
                view?.invalidate()
                val intent = Intent(Intent.ACTION_VIEW)
                    .setData(Uri.parse("https://www.sportsapp.example"))
                // resolveActivity returns null when no app can handle the intent. Checking first
                // avoids ActivityNotFoundException, and in that case the tap does nothing.
                if (null != intent.resolveActivity(packageManager)) {
                    startActivity(intent)
                }
            }
        }, 5, website.length - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        tvWebsite.text = website
        // LinkMovementMethod is what routes taps on this text to the span's onClick.
        tvWebsite.movementMethod = LinkMovementMethod.getInstance()

        val emailAddress: Spannable = SpannableString.valueOf("公司邮箱：service@sportsapp.example ")
        emailAddress.setSpan(object : LinkSpan() {
            override fun onClick(view: View?) {
                view?.invalidate()
                // The EXTRA_EMAIL array fills in the recipient in whichever mail app handles the
                // send.
                val intent = Intent(Intent.ACTION_SEND)
                    .setType("text/rfc822")
                    .putExtra(Intent.EXTRA_EMAIL, arrayOf("service@sportsapp.example"))
                if (null != intent.resolveActivity(packageManager)) {
                    startActivity(intent)
                }
            }
        }, 5, emailAddress.length - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        tvEmail.text = emailAddress
        tvEmail.movementMethod = LinkMovementMethod.getInstance()
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AboutUsActivity::class.java))
        }
    }
}
