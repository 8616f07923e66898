/*
 * Builds the market or index picker model for an instrument from its sibling list. One flag on the
 * instrument chooses both the title's string key and which sibling fields are shown. The mapped
 * list is made immutable before it goes into the model.
 */
package siblings.mapper

import common.experiments.StringResourceProvider
import com.quaterex.investing.feature.melsalio.data.response.InstrumentResponse
import com.quaterex.investing.feature.melsalio.data.response.SiblingsResponse
import kotlinx.collections.immutable.toImmutableList
import siblings.model.SiblingData
import siblings.model.SiblingsModel

class SiblingsMapper(private val meta: StringResourceProvider) {
    fun mapSiblings(instrument: InstrumentResponse.Attr, response: List<SiblingsResponse.Sibling>): SiblingsModel{
        // A null flag counts as false, so null or false gives the select_market title and only
        // true gives change_index.
        val title = meta.getStringByKey(
            if(instrument.isRelatedIndexExist == true){
                "change_index"
            } else {
                "select_market"
            }
        )

        // Index mode shows currency with no sub-text; otherwise symbol over exchange name. Missing
        // strings become empty, and the sibling matching the instrument's id is checked.
        val data = response.map { sibling ->
            SiblingData(
                id = sibling.id,
                flagUrl = sibling.flagUrl ?: "",
                name = if (instrument.isRelatedIndexExist == true) sibling.currency ?: "" else sibling.symbol ?: "",
                exchangeName = (if (instrument.isRelatedIndexExist == true) null else sibling.exchangeName) ?: "",
                isChecked = instrument.id == sibling.id
            )
        }.toImmutableList()

        return SiblingsModel(
            title = title,
            siblings = data
        )
    }
}
