package kqiu.android.ui.basketball.live

import com.airbnb.epoxy.TypedEpoxyController
import kqiu.android.model.basketball.TextLiveMessage

class TextLivingController(private val homeName: String,
                           private val awayName: String) : TypedEpoxyController<List<TextLiveMessage>>() {

    /**
     * Ids join section and line index, such as "bb_text_live_2_15". Later messages sharing both get
     * a count appended, such as "bb_text_live_2_15_2".
     */
    override fun buildModels(messages: List<TextLiveMessage>) {
        val seen = mutableMapOf<String, Int>()
        messages.forEach {
            val baseId = "bb_text_live_${it.section}_${it.lineIndex}"
            val count = (seen[baseId] ?: 0) + 1
            seen[baseId] = count
            TextLiveItemModel()
                    .id(if (count == 1) baseId else "${baseId}_$count")
                    .homeName(homeName)
                    .awayName(awayName)
                    .message(it)
                    .addTo(this)
        }
    }
}
