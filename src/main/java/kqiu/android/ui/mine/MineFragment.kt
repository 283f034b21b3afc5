/*
 * Shows the user's avatar, nickname, signature and two balances, or guest placeholders, and turns
 * taps into navigation that sends guests to sign-in for most entries. Profile and account data are
 * read from the UserManager singleton. When a logged-in user has no cached account, MinePresenter
 * loads it and reports back through the MineView methods. EventBus events, delivered on the main
 * thread, rebind parts of the view. The order of setup matters: onViewCreated creates the
 * presenter, onActivityCreated registers for events and binds data, and onDestroyView unregisters
 * and detaches.
 */
package kqiu.android.ui.mine

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import garnenia.winpowerdata.R as AppR
import kqiu.android.R
import kqiu.android.b.AccountUpdateEvent
import kqiu.android.b.NewMessageEvent
import kqiu.android.b.UserUpdatedEvent
import kqiu.android.c.AnalyticsTracker
import kqiu.android.c.ChatRoomManager
import kqiu.android.c.UserManager
import app.android.helper.MessageType
import app.android.helper.StatusBarHelper
import app.android.helper.ToastHelper
import kqiu.android.imageloader.ImageLoader
import kqiu.android.ui.base.BaseFragment
import kqiu.android.ui.mine.bet.MyBetActivity
import kqiu.android.ui.mine.money.MyKBeanActivity
import kqiu.android.ui.mine.money.MyKGoldActivity
import kqiu.android.ui.signin.SignInActivity
import kqiu.android.ui.user.AboutUsActivity
import kqiu.android.ui.user.SettingsActivity
import kqiu.android.ui.user.mail.MyMailsActivity
import kqiu.android.ui.user.profile.EditProfileActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Fragment showing the user's profile, balances and personal entries.
 */
class MineFragment : BaseFragment(), MineView {

    /**
     * Assigned in onViewCreated and used by refreshAccount and onDestroyView. Because it is
     * lateinit, touching it before onViewCreated would throw.
     */
    private lateinit var presenter: MinePresenter

    // ============== Lifecycle ==============

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? = inflater.inflate(AppR.layout.fragment_mine2, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Status bar height
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Moves the title bar below the status bar by giving it a top margin equal to the
            // bar's height, and sets its other margins to 0. The cast assumes the layout params of
            // R.id.base are MarginLayoutParams, or it throws.
            val statusBarHeight = StatusBarHelper.getStatusBarHeight(this)
            val titleBar = requireView().findViewById<View>(R.id.base)
            val params = titleBar.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(0, statusBarHeight, 0, 0)
            titleBar.layoutParams = params
        }

        // Created before onActivityCreated runs refreshAccount, which may call
        // presenter.loadAccount.
        presenter = MinePresenter(this)

        // Each gated listener checks login state at tap time, not when it is set, so a sign-in
        // after the view was built takes effect without rewiring.
        requireView().findViewById<TextView>(R.id.tvSettings).setOnClickListener {
            if (UserManager.instance().isLoggedIn()) {
                SettingsActivity.start(requireContext())
            } else {
                SignInActivity.start(requireContext())
            }
        }
        requireView().findViewById<TextView>(R.id.tvEdit).setOnClickListener {
            if (UserManager.instance().isLoggedIn()) {
                EditProfileActivity.start(requireContext())
            } else {
                SignInActivity.start(requireContext())
            }
        }
        // Only guests get a response here; a tap on the header by a logged-in user does nothing.
        requireView().findViewById<ConstraintLayout>(R.id.topLayout).setOnClickListener {
            if (!UserManager.instance().isLoggedIn()) {
                SignInActivity.start(requireContext())
            }
        }
        requireView().findViewById<ImageView>(R.id.ivAvatar).setOnClickListener {
            if (UserManager.instance().isLoggedIn()) {
                EditProfileActivity.start(requireContext())
            } else {
                SignInActivity.start(requireContext())
            }
        }
        requireView().findViewById<Button>(R.id.btnCharge).setOnClickListener {
            if (UserManager.instance().isLoggedIn()) {
                MyKGoldActivity.start(requireContext())
            } else {
                SignInActivity.start(requireContext())
            }
        }
        requireView().findViewById<Button>(R.id.btnExchange).setOnClickListener {
            if (UserManager.instance().isLoggedIn()) {
                MyKBeanActivity.start(requireContext())
            } else {
                SignInActivity.start(requireContext())
            }
        }
        // This is the one entry opened with no login check.
        requireView().findViewById<TextView>(R.id.tvAboutUs).setOnClickListener {
            AboutUsActivity.start(requireContext())
        }
        requireView().findViewById<TextView>(R.id.tvMyLottery).setOnClickListener {
            if (UserManager.instance().isLoggedIn()) {
                MyBetActivity.start(requireContext())
            } else {
                SignInActivity.start(requireContext())
            }
        }
        requireView().findViewById<LinearLayout>(R.id.llMessages).setOnClickListener {
            if (UserManager.instance().isLoggedIn()) {
                MyMailsActivity.start(requireContext())
                // The event is tracked only when a logged-in user opens the mail screen.
                AnalyticsTracker.track("站内信", "个人中心")
            } else {
                SignInActivity.start(requireContext())
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Paired with unregister in onDestroyView, so the subscriber methods below only run while
        // the view exists. That is what lets them call requireView.
        EventBus.getDefault().register(this)

        // Bind user data
        bindUserInfo()
        // Asks the presenter for the account only when logged in with nothing cached. Otherwise it
        // shows the cached balances, or "-".
        refreshAccount()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        presenter.detach()
    }

    override fun onResume() {
        super.onResume()
        val um = UserManager.instance()
        if (um.isLoggedIn()) {
            // The logged-in path leaves the views alone. The guest path resets the profile and
            // balances to placeholders on every resume, for example after a logout made on another
            // screen.
            um.refreshSession()
            um.ensureLoaded()
            // Connect chat room
            ChatRoomManager.instance().connect()
        } else {
            showGuestInfo()
            refreshBalances()
        }
    }

    // ============== MineView implementation ==============

    override fun refreshBalances() {
        val account = UserManager.instance().account()
        // A null at any step of the chain shows "-". For example, an account whose kGold is null
        // shows "-" for that balance while kBean can still show a number.
        requireView().findViewById<TextView>(R.id.tvKGold).text = account?.kGold?.balance?.toString() ?: "-"
        requireView().findViewById<TextView>(R.id.tvKBean).text = account?.kBean?.balance?.toString() ?: "-"
    }

    override fun showMessage(message: String, type: MessageType) {
        // The type is ignored, so every message is shown the same way as a toast.
        ToastHelper.show(this, message)
    }

    // ============== Private ==============

    private fun bindUserInfo() {
        val user = UserManager.instance().currentUser()
        if (user != null) {
            // The default avatar is the placeholder while the user's avatar loads.
            ImageLoader.load(user.avatar).apply {
                reset()
                placeholder(AppR.drawable.ic_default_avatar)
                into(requireView().findViewById<ImageView>(R.id.ivAvatar))
            }
            requireView().findViewById<TextView>(R.id.tvNickname).text = user.nickname
            // An empty signature is replaced with fixed prompt text rather than leaving the line
            // blank.
            requireView().findViewById<TextView>(R.id.tvSign).text =
                if (user.signature.isEmpty()) "留下点儿什么吧..." else user.signature
        } else {
            showGuestInfo()
        }
    }

    private fun showGuestInfo() {
        // Used both when no user is cached and on each resume while logged out.
        ImageLoader.load(AppR.drawable.ic_default_avatar).apply {
            reset()
            into(requireView().findViewById<ImageView>(R.id.ivAvatar))
        }
        requireView().findViewById<TextView>(R.id.tvNickname).text = "未登录"
        requireView().findViewById<TextView>(R.id.tvSign).text = "点击头像登录"
    }

    private fun refreshAccount() {
        // Example: logged in with account() null calls loadAccount. Logged in with an account, or
        // logged out, goes straight to refreshBalances, which shows "-" for a guest.
        if (UserManager.instance().isLoggedIn() && UserManager.instance().account() == null) {
            presenter.loadAccount()
        } else {
            refreshBalances()
        }
    }

    // ============== EventBus ==============

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AccountUpdateEvent) {
        // Rereads the balances from UserManager rather than from the event.
        refreshBalances()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: NewMessageEvent) {
        // If hasNewMessage() is true the badge shows. If false it is set to GONE, which also
        // removes its space from the layout.
        requireView().findViewById<ImageView>(R.id.ivNewMessage).visibility =
            if (event.hasNewMessage()) View.VISIBLE else View.GONE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UserUpdatedEvent) {
        bindUserInfo()
        // After rebinding, passes the current user to the tracker, and only if one is non-null.
        UserManager.instance().currentUser()?.let { AnalyticsTracker.track(it) }
    }

    // ============== Factory ==============

    companion object Factory {
        /**
         * Builds the fragment with no arguments; all state comes from UserManager at runtime.
         */
        fun create(): MineFragment = MineFragment()
    }
}
