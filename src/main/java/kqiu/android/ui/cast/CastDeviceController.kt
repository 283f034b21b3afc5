/*
 * Turns a list of discovered cast receivers into one clickable Epoxy row each, labelled with the
 * receiver's name, and hands the tapped receiver back to the listener given at construction.
 */
package kqiu.android.ui.cast

import com.airbnb.epoxy.TypedEpoxyController
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo

class CastDeviceController(private val callback: DeviceSelectListener) :
    TypedEpoxyController<List<LelinkServiceInfo>>() {

    interface DeviceSelectListener {
        fun onDeviceSelected(serviceInfo: LelinkServiceInfo)
    }

    override fun buildModels(data: List<LelinkServiceInfo>?) {
        if (data != null && data.isNotEmpty()) {
            data.forEachIndexed { index, lelinkServiceInfo ->
                CastDeviceModel().id(index).deviceName(lelinkServiceInfo.name).click {
                    callback.onDeviceSelected(lelinkServiceInfo)
                }.addTo(this)
            }

        }
    }
}
