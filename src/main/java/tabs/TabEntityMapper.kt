package tabs

import app.database.entity.MarketsTabEntity
import markets.IndicesTab

class TabEntityMapper {

    fun toTabs(entities: List<MarketsTabEntity>): List<IndicesTab> {
        // Ids that match no IndicesTab entry are dropped, and the stored order is kept.
        val tabs = entities.mapNotNull { entity ->
            IndicesTab.entries.find { it.name == entity.id }
        }
        // Stored tabs are only used when all but one of the known tabs were restored.
        return if (tabs.size == IndicesTab.entries.size - 1) {
            tabs
        } else {
            emptyList()
        }
    }

    fun toEntities(tabs: List<IndicesTab>): List<MarketsTabEntity> {
        // The list order becomes indexPosition: 0, 1, 2, and so on.
        return tabs.mapIndexed { index, tab -> MarketsTabEntity(id = tab.name, order = index) }
    }
}
