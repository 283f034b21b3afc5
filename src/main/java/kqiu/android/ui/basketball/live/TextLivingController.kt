package kqiu.android.ui.basketball.live

import com.airbnb.epoxy.TypedEpoxyController
import kqiu.android.model.basketball.TextLiveMessage

class TextLivingController(private val homeName: String,
                           private val awayName: String) : TypedEpoxyController<List<TextLiveMessage>>() {

    /**
     * Ids join section and line index, such as "bb_text_live_2_15". Messages sharing both get the
     * same id.
     */
    override fun buildModels(messages: List<TextLiveMessage>) {
        messages.forEach {
            TextLiveItemModel()
                    .id("bb_text_live_${it.section}_${it.lineIndex}")
                    .homeName(homeName)
                    .awayName(awayName)
                    .message(it)
                    .addTo(this)
        }
    }
}
