/*
 * Prepares saved-items screen data: the three type filter items with localized titles and checked
 * flags, and display models for entities with an author prefix, a relative creation time and a
 * type label resource. Strings are looked up by key from StringResourceProvider.
 */
package saveditems

import android.text.format.DateUtils
import app.database.entity.SavedItemType
import app.database.entity.SavedItemsEntity
import app.filter.FilterItem
import app.filter.SavedItemModel
import common.experiments.StringResourceProvider
import app.labels.SavedItemTypeLabels
import java.util.concurrent.TimeUnit

class SavedItemsUiMapper(private val metaDataHelper: StringResourceProvider) {

    /**
     * These tags are the keys read from the filter map; the comments tag is "COMMENT", singular,
     * so a stored map must use that exact key.
     */
    companion object {
        private const val TAG_FILTER_NEWS = "NEWS"
        private const val TAG_FILTER_ANALYSIS = "ANALYSIS"
        private const val TAG_FILTER_COMMENTS = "COMMENT"
    }

    /**
     * A null map or a missing key leaves that filter checked, so by default all three types show;
     * for example mapOf("NEWS" to false) gives news unchecked and analysis and comments checked.
     */
    fun buildFilterItems(filter: Map<String, Boolean>?): List<FilterItem> = listOf(
        FilterItem(
            TAG_FILTER_NEWS,
            metaDataHelper.getStringByKey("news"),
            SavedItemTypeLabels.NEWS,
            isChecked = filter?.get(TAG_FILTER_NEWS) ?: true
        ),
        FilterItem(
            TAG_FILTER_ANALYSIS,
            metaDataHelper.getStringByKey("analysis"),
            SavedItemTypeLabels.ANALYSIS,
            isChecked = filter?.get(TAG_FILTER_ANALYSIS) ?: true
        ),
        FilterItem(
            TAG_FILTER_COMMENTS,
            metaDataHelper.getStringByKey("comments"),
            SavedItemTypeLabels.COMMENT,
            isChecked = filter?.get(TAG_FILTER_COMMENTS) ?: true
        )
    )

    fun toUiItems(entities: List<SavedItemsEntity>): List<SavedItemModel> {
        // Looked up once per call, not once per entity; each author line becomes this text, a
        // space, then the entity's author.
        val brokenByText = metaDataHelper.getStringByKey("broker_by")
        // createdAt is taken as seconds since the epoch and converted to milliseconds before
        // DateUtils formats it relative to now, so a value 3600 seconds old reads like "1 hour
        // ago".
        return entities.map { entity ->
            SavedItemModel(
                id = entity.id,
                title = entity.title,
                author = "$brokenByText ${entity.author}",
                createdAt = DateUtils.getRelativeTimeSpanString(TimeUnit.SECONDS.toMillis(entity.createdAt)).toString(),
                icon = getTypeLabelRes(entity.type),
                type = entity.type,
                langId = entity.langId
            )
        }
    }

    private fun getTypeLabelRes(savedItemType: SavedItemType): Int = when (savedItemType) {
        SavedItemType.COMMENT -> SavedItemTypeLabels.COMMENT
        SavedItemType.ANALYSIS -> SavedItemTypeLabels.ANALYSIS
        SavedItemType.NEWS -> SavedItemTypeLabels.NEWS
    }
}
