/*
 * Singleton factory that builds a BannerItemAdapter backed by a new, empty list on each call.
 */
package com.ft.garnenia.module_match.detail.basketball_detail.real_time

internal object BannerAdapterFactory : () -> BannerItemAdapter {
    override fun invoke(): BannerItemAdapter = BannerItemAdapter(ArrayList())
}
