/*
 * Reports a registration conversion with the Bundle's registerType, or with an empty string when
 * the key is absent.
 */
package com.ft.garnenia.module_home

import android.os.Bundle
import com.bytedance.ads.convert.event.ConvertReportHelper

object RegisterReportHandler : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        ConvertReportHelper.onEventRegister(
            bundle.getString("registerType") ?: "",
            true,
        )
    }
}
