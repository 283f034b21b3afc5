/*
 * Builds one MailItemModel_ row per mail, keyed by mail id. A mail whose isRead equals 1 is shown
 * as read, and each row's click is passed on to the Callback.
 */
package kqiu.android.ui.user.mail

import com.airbnb.epoxy.TypedEpoxyController
import kqiu.android.model.socket.UserMail

class MyMailsController(private val callback: Callback) : TypedEpoxyController<List<UserMail>>() {
    override fun buildModels(mails: List<UserMail>) {
        mails.forEach { mail ->
            MailItemModel_()
                .id(mail.id)
                .title(mail.title)
                .createDate(mail.creatDate)
                .content(mail.content)
                .isRead(mail.isRead == 1)
                .onClickListener { v ->
                    callback.onMailClick(mail)
                }
                .addTo(this);
        }
    }

    /**
     * Implemented by the owning screen to react when a row is tapped.
     */
    interface Callback {
        fun onMailClick(mail: UserMail)
    }
}
