/*
 * Shows the user's purchased recommendations as a list inside a MultiStateView that switches among
 * loading, error, empty and content states. onCreate creates a MyBetPresenter with this activity
 * as its view and starts a load. The results come back through the MyBetView callbacks here:
 * showError, showEmpty or showBets. onDestroy detaches the presenter before the activity is torn
 * down.
 */
package kqiu.android.ui.mine.bet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.kennyc.view.MultiStateView
import garnenia.winpowerdata.R
import kotlinx.android.synthetic.main.activity_my_bet.*
import app.android.helper.MessageType
import app.android.helper.ToastHelper2
import kqiu.android.model.bet.MyBet
import kqiu.android.ui.base.BaseActivity2
import kqiu.android.ui.bet.detail.BetDetailActivity

class MyBetActivity : BaseActivity2(), MyBetView {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MyBetActivity::class.java))
        }
    }

    private lateinit var presenter: MyBetPresenter

    override fun getLayoutId(): Int = R.layout.activity_my_bet

    override fun getPageTitle(): String = "我购买的推荐"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is lateinit, so it must be assigned here before loadMyBets or any callback
        // that uses it.
        presenter = MyBetPresenter(this)
        presenter.loadMyBets()
    }

    override fun onDestroy() {
        presenter.detach()
        super.onDestroy()
    }

    override fun showError() {
        multiStateView.viewState = MultiStateView.VIEW_STATE_ERROR
        // The retry listener is set again each time the error state is shown. It switches to the
        // loading state first so the spinner is visible while the reload runs.
        tvRetry.setOnClickListener {
            multiStateView.viewState = MultiStateView.VIEW_STATE_LOADING
            presenter.loadMyBets()
        }
    }

    override fun showEmpty() {
        multiStateView.viewState = MultiStateView.VIEW_STATE_EMPTY
        ivEmpty.setImageResource(R.drawable.ic_empty_bought_article)
    }

    override fun showBets(myBets: List<MyBet>) {
        multiStateView.viewState = MultiStateView.VIEW_STATE_CONTENT
        // Each call installs a new build callback that captures this myBets list, so a later
        // showBets rebuilds the models from the new list.
        epoxyRecyclerView.buildModelsWith(object : EpoxyRecyclerView.ModelBuilderCallback {
            override fun buildModels(controller: EpoxyController) {
                // Models with the same id are dropped. Ids are list indices, so they are unique
                // within one build.
                controller.setFilterDuplicates(true)
                // The id is the list position, so the bet at index 2 always gets id 2. A click
                // opens its detail page with detailType, detailId and a fixed source label.
                myBets.forEachIndexed { index, bet ->
                    BetItemModel()
                        .id(index)
                        .bet(bet)
                        .onClickListener { _ ->
                            BetDetailActivity.start(
                                this@MyBetActivity,
                                bet.detailType,
                                bet.detailId,
                                "我的-我购买的推荐"
                            )
                        }
                        .addTo(controller)
                }
            }
        })
    }

    override fun showMessage(message: String, type: MessageType) {
        ToastHelper2.show(this, message, type)
    }

}
