/*
 * Supplies a skeleton placeholder page for LoadSir, whose images are filled in by a posted task
 * after the view is created. The two var fields are read only when that task runs, so they must be
 * set before then to take effect.
 */
package com.ft.garnenia.lib_base.loadsir.customcallback

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.ImageView
import com.ft.garnenia.lib_base.R
import com.ft.garnenia.lib_extension.loadWebp
import com.kingja.loadsir.callback.Callback

class DefSkeletonCallBack @JvmOverloads constructor(
    val statePageMarginToTop: Int = -1,
    var skeletonImgRes: Int = -1,
    var isDark: Boolean = false
) : Callback() {

    override fun onCreateView(): Int = R.layout.layout_skeleton_loadsir

    override fun onViewCreate(context: Context?, view: View?) {
        super.onViewCreate(context, view)
        Log.i("AAA Skeleton", "onViewCreate: -----")
        // Posted, so the images are set after onViewCreate returns rather than during it. A null view skips
        // the update.
        view?.post { updateSkeletonImage(view) }
    }

    override fun e(): View {
        return super.e()
    }

    private fun updateSkeletonImage(view: View) {
        // A value of -1 means no custom image and selects bg_skeleton_default; any other value is
        // used as the drawable resource.
        if (skeletonImgRes != -1) {
            view.findViewById<ImageView>(R.id.ivSkeleton)?.setImageResource(skeletonImgRes)
        } else {
            view.findViewById<ImageView>(R.id.ivSkeleton)?.setImageResource(R.drawable.bg_skeleton_default)
        }
        view.findViewById<ImageView>(R.id.ivHeightRefresh)?.let { ivRefresh ->
            ivRefresh.visibility = if (isDark) {
                View.GONE
            } else {
                View.VISIBLE
            }
            ivRefresh.loadWebp(R.drawable.gif_skeleton_refresh)
        }
    }

}
