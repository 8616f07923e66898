/*
 * Builds an id-to-name lookup from stored MmtEntity rows, and builds those rows from ScreenData
 * with mmt_ID as a string.
 */
package app.mapper

import app.database.entity.MmtEntity
import com.quaterex.investing.data.entities.ScreenData

class ScreenTextMapper() {

    fun toScreenTextMap(entities: List<MmtEntity>): Map<String, String> {
        // If two rows share an id, the last name wins.
        return entities.associate { it.id to it.name }
    }

    fun toScreenTexts(mmts: List<ScreenData>): List<MmtEntity> {
        return mmts.map { MmtEntity(it.mmt_ID.toString(), it.display_text) }
    }
}
