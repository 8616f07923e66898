/*
 * Copies screen metadata field by field in both directions between the database entity, imported
 * as ScreenMetadata2, and the ScreenMetadata model. The only field whose name differs is order on
 * the entity and screenOrder on the model.
 */
package app.mapper

import app.database.entity.ScreenMetadata as ScreenMetadata2
import com.quaterex.investing.data.entities.ScreenMetadata

class ScreenMetadataMapper() {

    /**
     * mapTo fills a new mutable ArrayList in input order, and callers get that concrete type back.
     */
    fun toScreenMetadata(entities: List<ScreenMetadata2>): ArrayList<ScreenMetadata> {
        return entities.mapTo(ArrayList()) {
            ScreenMetadata(
                mmt = it.mmt,
                displayText = it.displayText,
                screenId = it.screenId,
                screenOrder = it.order,
                smlLink = it.smlLink,
                isDefault = it.isDefault,
            )
        }
    }

    fun toScreenEntities(screens: List<ScreenMetadata>): List<ScreenMetadata2> {
        return screens.map {
            ScreenMetadata2(
                screenId = it.screenId,
                mmt = it.mmt,
                order = it.screenOrder,
                smlLink = it.smlLink,
                displayText = it.displayText,
                isDefault = it.isDefault,
            )
        }
    }
}
