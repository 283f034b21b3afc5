/*
 * Shows how one match's index values changed over time for the chosen company, with a company row
 * on top and a list of changes below. onCreate reads the match id, index type and company list
 * from the intent built by start, inflates the layout stub for that type and builds the company
 * models. Clicking a company moves the selection flag, rebuilds the row and asks the presenter for
 * that company's changes. The presenter answers through showChanges, which maps each change to
 * three columns and a time. currPos holds the selected company and must be set before any click.
 */
package kqiu.android.ui.basketball.index.detail

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import garnenia.winpowerdata.R
import kotlinx.android.synthetic.main.activity_index_changes.*
import app.android.helper.MessageType
import app.android.helper.formatDate
import app.android.helper.showToast
import kqiu.android.model.basketball.CompanyIndex
import kqiu.android.model.basketball.IndexChange
import kqiu.android.ui.base.BaseActivity2

class IndexChangesActivity : BaseActivity2(), IndexChangesView {

    private lateinit var presenter: IndexChangesPresenter
    /**
     * The company whose changes are shown. Clicks clear its flag before marking the new one, so it
     * stays the only entry with select set.
     */
    private lateinit var currPos: CompanyIndex

    override fun getPageTitle() = "欧洲指数变化"

    override fun getLayoutId() = R.layout.activity_index_changes

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both extras come from start. An index type other than the three below inflates no stub
        // and leaves the title unchanged here.
        val matchId = intent.getStringExtra("match_id")
        val indexType = intent.getStringExtra("index_type")
        when (indexType) {
            "bs" -> {
                updateTitle("总分指数变化")
                findViewById<ViewStub>(kqiu.android.R.id.vsScore).inflate()
            }
            "eu" -> {
                updateTitle("欧洲指数变化")
                findViewById<ViewStub>(kqiu.android.R.id.vsEu).inflate()
            }
            "asia" -> {
                updateTitle("亚洲指数变化")
                findViewById<ViewStub>(kqiu.android.R.id.vsAs).inflate()
            }
        }
        presenter = IndexChangesPresenter(this, matchId, indexType)
        val indices = intent.getParcelableArrayListExtra<CompanyIndex>("indices")
        // first() throws on an empty list, so callers must pass at least one company. The first
        // company starts selected.
        currPos = indices.first().apply { select = true }
        rvCompany.buildModelsWith(object : EpoxyRecyclerView.ModelBuilderCallback {
            override fun buildModels(controller: EpoxyController) {
                // Ids are list positions, so the company order must stay the same between builds.
                indices.forEachIndexed { index: Int, item: CompanyIndex ->

                    CompanyItemModel()
                            .id(index)
                            .company(item.company)
                            .isSelected(item.select)
                            .listener(View.OnClickListener {
                                // The old flag is cleared first, so the rebuilt models highlight
                                // exactly one company.
                                currPos.select = false
                                item.select = true
                                currPos = item
                                controller.requestModelBuild()
                                presenter.loadChanges(item.companyId)
                            })
                            .addTo(controller)
                }
            }
        })
        rvData.addItemDecoration(DividerItemDecoration(this, RecyclerView.VERTICAL))
        // Loads the first company's changes once at start. Later loads come only from clicks.
        presenter.loadChanges(currPos.companyId)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detach()
    }

    override fun showChanges(indexType: String, changes: List<IndexChange>) {
        val items = changes.mapIndexed { index, item ->
            val first: String
            val second: String
            val third: String
            // Column order depends on the type. For "eu", a change with home 1.9, away 2.1 and a
            // return rate shows 2.1, then 1.9, then the return rate. Any other type gives three
            // empty columns.
            when (indexType) {
                "bs" -> {
                    first = item.homeOddsData
                    second = item.oddsData
                    third = item.awayOddsData
                }
                "eu" -> {
                    first = item.awayOddsData
                    second = item.homeOddsData
                    third = item.returnRate
                }
                "asia" -> {
                    first = item.awayOddsData
                    second = item.oddsData
                    third = item.homeOddsData
                }
                else -> {
                    first = ""
                    second = ""
                    third = ""
                }
            }

            // Ids join the type and the row position, such as "eu3", so rows of different types
            // never share an id.
            IndexChangeItemModel()
                    .id("$indexType$index")
                    .column1(first)
                    .column2(second)
                    .column3(third)
                    .time(formatDate(item.changeTime, "MM-dd HH:mm"))
                    .backgroundColor(backgroundColor.takeIf { index % 2 != 0 })
        }
        rvData.setModels(items)
    }

    override fun showMessage(message: String, type: MessageType) {
        showToast(message)
    }

    companion object Launcher {

        /**
         * Parsed once and shared by every row model.
         */
        private val backgroundColor = Color.parseColor("#fafafa")

        fun start(context: Context, matchId: String, indexType: String, indices: ArrayList<CompanyIndex>) {
            context.startActivity(Intent(context, IndexChangesActivity::class.java)
                    .putExtra("match_id", matchId)
                    .putExtra("index_type", indexType)
                    .putExtra("indices", indices))
        }
    }
}
