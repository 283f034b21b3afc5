/*
 * Shows a live event's title, description and hosts from a MatchLiveInfo placed in the arguments
 * by newInstance. It also reports a page view with the caller's source string on the first resume
 * only.
 */
package kqiu.android.ui.topic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import garnenia.winpowerdata.R
import kotlinx.android.synthetic.main.fragment_info.*
import kqiu.android.c.AnalyticsTracker
import kqiu.android.model.match.MatchLiveInfo
import kqiu.android.ui.base.BaseFragment

class InfoFragment : BaseFragment() {
  private var sourceReported = false

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = inflater.inflate(R.layout.fragment_info, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val item = arguments?.getParcelable<MatchLiveInfo>(ARG_LIVE)
    // With no parcelable argument, the views keep their inflated content.
    if (item === null) {
      return
    }

    tvTitle.text = item.liveTitle
    tvDesc.text = item.liveMessage
    rvHost.adapter = TopicHostAdapter(item.broadcastersList ?: emptyList())
  }

  override fun onResume() {
    super.onResume()
    // The flag belongs to the instance, so resuming the same fragment again sends no second
    // report.
    if (!sourceReported) {
      sourceReported = true

      val source = arguments?.getString(ARG_SOURCE)
      // A missing source becomes the text "null"; newInstance's default passes an empty string
      // instead.
      AnalyticsTracker.trackPageView("直播信息", source.toString())
    }
  }

  companion object {
    const val ARG_LIVE = "args_live"
    const val ARG_SOURCE = "args_source"
    fun newInstance(data: MatchLiveInfo, source: String = ""): InfoFragment {
      val fragment = InfoFragment()
      fragment.arguments =
        bundleOf(
          ARG_LIVE to data,
          ARG_SOURCE to source
        )

      return fragment
    }
  }
}
