/*
 * Shows the user's in-site mail as a paged list. ChatRoomManager is asked for page 1 at start, and
 * for the next page each time PagingScrollListener wants more. Results arrive as MailListEvent
 * posts on the main thread. Each batch is added to one growing list, which is handed to
 * MyMailsController. Opening a mail follows its link, marks it read both through the manager and
 * locally, and redraws the list.
 */
package kqiu.android.ui.user.mail

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kennyc.view.MultiStateView
import garnenia.winpowerdata.R
import kotlinx.android.synthetic.main.activity_my_mails.*
import kqiu.android.core.AnalyticsTracker
import kqiu.android.core.ChatRoomManager
import kqiu.android.deeplink.DeepLinkIntents
import kqiu.android.event.MailListEvent
import kqiu.android.model.socket.UserMail
import kqiu.android.ui.base.BaseActivity2
import kqiu.android.widget.PagingScrollListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyMailsActivity : BaseActivity2(), MyMailsController.Callback {

    /**
     * Holds the last page requested; onLoadMore increments it before the call, so the second
     * request asks for page 2.
     */
    private var page = 1
    private lateinit var controller: MyMailsController

    override fun getLayoutId() = R.layout.activity_my_mails

    /**
     * Serves both as the page title and as the source parameter added to mail links.
     */
    private val title = "站内信"

    /**
     * Collects every page received; the controller is always given this whole list.
     */
    private val mails = mutableListOf<UserMail>()

    override fun onMailClick(mail: UserMail) {
        val uri = Uri.parse(mail.url)
        // Adds source after any query the mail URL already has, without replacing it.
        val withSource = uri.buildUpon()
            .appendQueryParameter("source", title)
            .build()

        DeepLinkIntents.handleInnerLink(this, withSource)
        ChatRoomManager.getInstance().markMailRead(mail.id)
        // Sets the flag locally and re-submits the list, so the row redraws as read without a
        // reload.
        mail.isRead = 1
        controller.setData(mails)

        AnalyticsTracker.trackMailOpened(mail.title)
    }

    override fun getPageTitle(): String {
        return title
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        epoxyRecyclerView.setItemSpacingDp(16)
        epoxyRecyclerView.setHasFixedSize(true)

        controller = MyMailsController(this)
        // Drops models whose ids repeat, so a mail received twice across pages is shown once.
        controller.setFilterDuplicates(true);
        epoxyRecyclerView.setController(controller);

        val layoutManager = epoxyRecyclerView.layoutManager as LinearLayoutManager
        epoxyRecyclerView.addOnScrollListener(object : PagingScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                ChatRoomManager.getInstance().loadMails(++this@MyMailsActivity.page)
            }
        })

        ChatRoomManager.getInstance().loadMails(page)

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MailListEvent) {
        // Shows the empty state only when nothing has loaded yet; an empty later page leaves the
        // existing content in place.
        if (event.mails.isEmpty() && mails.isEmpty()) {
            multiStateView.viewState = MultiStateView.VIEW_STATE_EMPTY
        } else {
            multiStateView.viewState = MultiStateView.VIEW_STATE_CONTENT
            mails.addAll(event.mails)

            controller.setData(mails)
        }
    }

    /**
     * Events are received only between onStart and onStop; a page that arrives while the screen is
     * stopped is not added.
     */
    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MyMailsActivity::class.java))
        }
    }
}
