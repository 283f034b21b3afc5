/*
 * Fills banner pages with rounded images loaded from each item's image URL, using a placeholder
 * drawable. A tap on a page records an analytics event, reports an ad click with id, place and
 * user, and routes to the item's jump URL when it has one.
 */
package com.ft.garnenia.lib_base.banner.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ft.garnenia.lib_base.R
import com.ft.garnenia.lib_base.bean.BannerBean
import com.ft.garnenia.lib_base.ext.onDefaultClick
import com.ft.garnenia.lib_base.ext.trackEventPairs
import com.ft.garnenia.lib_base.user.UserInfoStore
import com.ft.garnenia.lib_extension.loadWithPlaceholder
import com.ft.garnenia.lib_track.tools.TrackTool
import com.therouter.TheRouter
import com.youth.banner.adapter.BannerAdapter

class KBBannerAdapter :
    BannerAdapter<BannerBean, BannerViewHolder>(mutableListOf<BannerBean?>()) {

    override fun onBindView(
        holder: BannerViewHolder?,
        data: BannerBean?,
        position: Int,
        size: Int,
    ) {
        // A null holder skips all work. A null item still gets a placeholder image and a click
        // handler.
        holder?.let { viewHolder ->
            viewHolder.image.loadWithPlaceholder(data?.image, R.drawable.ic_base_banner_default)
            viewHolder.image.onDefaultClick {
                // Runs before the null check, so even a null item logs banner_click, with empty
                // strings for the name and position.
                trackEventPairs(
                    "banner_click",
                    Pair("banner_name", data?.title ?: ""),
                    Pair(
                        "banner_position",
                        BannerBean.fetchPlaceDesc(data?.place) ?: ""
                    ),
                )

                // Ad-click reporting needs the item's id and place, so it runs only when the item
                // exists.
                if (data != null) {
                    reportAdClick(viewHolder.image.context, data)
                }

                data?.let { _data ->

                    if (!_data.jumpUrl.isNullOrEmpty()) {
                        TheRouter.build(_data.jumpUrl)
                            .withString("sourcePage", BannerBean.fetchPlaceDesc(_data.place) ?: "").navigation()
                    }
                }
            }
        }
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        val holder = BannerViewHolder(
            LayoutInflater.from(parent?.context)
                .inflate(R.layout.item_kb_banner, parent, false)
        )
        // Replaces the inflated root's params with MATCH_PARENT on both sides, so each page fills
        // the banner whatever size the layout root declares.
        holder.itemView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return holder
    }

    private fun reportAdClick(context: Context, bannerBean: BannerBean) {
        // Values go in as strings. A null id or missing user becomes "0". For example, a null id
        // and no logged-in user give ADID "0" and UserID "0".
        val params: MutableMap<String, String?> = HashMap()
        params["Um_key_ADID"] = ((bannerBean.id ?: 0L).toString())
        // The location key is always sent, but left empty. The place description goes under
        // category instead.
        params["Um_key_ADLocation"] = ""
        params["Um_key_ADCategory"] = BannerBean.fetchPlaceDesc(bannerBean.place) ?: ""
        params["Um_Key_UserID"] =
            ((UserInfoStore.getUserInfo()?.id ?: 0L).toString())
        TrackTool.onEvent(context, "Um_Event_ADClick", params)
    }

}
