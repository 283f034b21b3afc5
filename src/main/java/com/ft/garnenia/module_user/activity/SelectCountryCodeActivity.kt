/*
 * Shows a country-code picker with a main list of title and country rows and a side strip of
 * letter caps that marks and jumps to the current letter. When the view model's dataLoaded turns
 * true, the main list scrolls to the country row marked isDefault, or to the top, and the matching
 * cap is highlighted. Tapping a cap scrolls to the title row with the same text. When scrolling
 * stops, the cap is re-derived from the first fully visible row. Picking a country returns its
 * data with result code 200 and closes the screen.
 */
package com.ft.garnenia.module_user.activity

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.com_skin.provider.KBSkinUtil
import com.ft.garnenia.lib_base.adapter.SLBaseBinderAdapter
import com.ft.garnenia.lib_base.ui.BaseLoadSirActivity
import com.ft.garnenia.lib_extension.setupRecyclerViewWithDefaults
import com.ft.garnenia.lib_widget.SpaceItemDecoration
import com.ft.garnenia.module.user.databinding.ActivitySelectCountryCodeBinding
import com.ft.garnenia.module_user.adapter.CountryCodeAdapter
import com.ft.garnenia.module_user.bean.CountryCodeCapWrraper
import com.ft.garnenia.module_user.bean.CountryCodeTitleWrraper
import com.ft.garnenia.module_user.bean.CountryCodeWrraper
import com.ft.garnenia.module_user.binder.CountryCodeCapBinder
import com.ft.garnenia.module_user.vm.SelectCountryCodeVM
import com.gyf.immersionbar.ImmersionBar
import com.jay.widget.StickyHeadersLinearLayoutManager
import java.util.Locale

class SelectCountryCodeActivity :
    BaseLoadSirActivity<SelectCountryCodeVM, ActivitySelectCountryCodeBinding>() {

    @JvmField
    var countryCode: String? = null

    /**
     * Shared by rvCode and every scroll helper, so scrollTo and the visibility check act on the
     * same list.
     */
    val layoutManager by lazy {
        StickyHeadersLinearLayoutManager<CountryCodeAdapter>(this)
    }

    val capAdapter by lazy {
        SLBaseBinderAdapter(viewModel.capAdapter).apply {
            // A cap tap scrolls to that letter and highlights it at once, rather than waiting for
            // the idle scroll check.
            addItemBinder(CountryCodeCapWrraper::class.java, CountryCodeCapBinder {
                scrollToCap(it)
                highlightCap(it.cap)
            })
        }
    }

    val codeAdapter by lazy {
        CountryCodeAdapter(viewModel.countryAdapter).apply {
            onCountryClick = {
                intent.putExtra("select_country_code_result", it.data)
                setResult(200, intent)
                finish()
            }
        }
    }

    override fun getRegisterTarget() = binding.llContent

    private fun setupRecyclerViews() = binding.rvCode.run {
        setupRecyclerViewWithDefaults(
            adapter = codeAdapter,
            layoutManager = this@SelectCountryCodeActivity.layoutManager,
            itemDecoration = SpaceItemDecoration(
                gap = 1,
                lineColor = KBSkinUtil.getColorValue(com.ft.garnenia.com_skin.provider.KBColor.cardBg)
            )
        )

        binding.rvCodeCap.run {
            itemAnimator = null
            setupRecyclerViewWithDefaults(adapter = capAdapter)
        }
    }

    private fun updateCapFromPosition() {
        val firstItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
        val item = viewModel.countryAdapter[firstItemPosition]
        // Title rows give their uppercased first character. Country rows give their index
        // uppercased in the default locale, so index "c" highlights cap "C".
        if (item is CountryCodeTitleWrraper) {
            highlightCap(item.title.first().uppercaseChar().toString())
        } else if (item is CountryCodeWrraper) {
            highlightCap(item.index.uppercase(Locale.getDefault()))
        }
    }

    private fun highlightCap(cap: String) {
        viewModel.capAdapter.forEach {
            if (it is CountryCodeCapWrraper) {
                // Clears every cap whose text differs from cap, so each call replaces the previous
                // highlight.
                it.isSelect = it.cap == cap
            }
        }
        capAdapter.notifyDataSetChanged()
    }

    private fun scrollToCap(cap: CountryCodeCapWrraper) {
        // Exact text match between cap and title, so cap "B" jumps to the title row "B".
        val position =
            viewModel.countryAdapter.indexOfFirst { it is CountryCodeTitleWrraper && it.title == cap.cap }
        scrollTo(position, 0)
    }

    private fun scrollTo(position: Int, offset: Int) {
        layoutManager.scrollToPositionWithOffset(position, offset)
    }

    private fun onLoadFinished(loadFinish: Boolean?) {
        // Null or false emissions are ignored; only true triggers positioning.
        if (loadFinish != true) {
            return
        }
        if (viewModel.selectedCode.isNullOrEmpty()) {
            scrollTo(0, 0)
            (viewModel.countryAdapter.first() as CountryCodeTitleWrraper).run {
                highlightCap(this.title)
            }
        } else {
            val position =
                viewModel.countryAdapter.indexOfFirst { it is CountryCodeWrraper && it.isDefault }
            // Falls back to the top when no country row carries isDefault.
            if (position < 0) {
                scrollTo(0, 0)
                (viewModel.countryAdapter.first() as CountryCodeTitleWrraper).run {
                    highlightCap(this.title)
                }
            } else {
                // Places the default country 10 pixels below the top edge.
                scrollTo(position, 10)
                (viewModel.countryAdapter[position] as CountryCodeWrraper).run {
                    // The cap comes from the first letter of countryAbbr, so "cn" highlights "C".
                    highlightCap(this.data.countryAbbr?.let { it.first().uppercaseChar() }.toString())
                }
            }
        }
    }

    override fun applySkin() {
        super.applySkin()
        binding.viewLine.setBackgroundColor(
            KBSkinUtil.getColorValue(
                com.ft.garnenia.com_skin.provider.KBColor.cardBg
            )
        )
    }

    override fun bindingData() {
        super.bindingData()
        // Positioning reruns on every true emission, not only the first.
        viewModel.dataLoaded.observe(this) {
            onLoadFinished(it)
        }
    }

    override fun getData(intent: Intent?, savedInstanceState: Bundle?) {
        super.getData(intent, savedInstanceState)
        // onLoadFinished later checks this value to choose between the top and the default row.
        viewModel.selectedCode = countryCode
    }

    private fun initListener() {
        binding.rvCode.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The cap updates only once the list settles, not on every scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    updateCapFromPosition()
                }
            }
        })
    }

    override fun initViews() {
        initTitle(MLang.getString("Select_country"))
        applySkin()
        setupRecyclerViews()
        initListener()
        loadData2()
    }

    override fun setStatusBar() {
        ImmersionBar.with(this)
            .navigationBarDarkIcon(true)
            .statusBarDarkFont(true)
            .navigationBarColorInt(resources.getColor(com.ft.garnenia.lib_base.R.color.white))
            .init()
    }
}
