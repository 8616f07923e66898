/*
 * Keeps the metric selection for a settings screen in two mutable lists and turns it into
 * SettingsState.Loaded snapshots. load must run first: it fills the list of all metrics and the
 * selected list, and records a hash of the selection. toggleItem, moveItem and toggleExpanded then
 * change the selection and return a copy of the state passed in. checkLimits holds the selection
 * between the config's min and max counts. hasChanged compares against the hash taken at load, and
 * saveSelection sends the selected ids, in order, to the use case.
 */
package keystatistics4

import app.keystatistics.model.KeyStatisticCategoryItem
import app.keystatistics.model.KeyStatisticMetricInternalModel
import app.keystatistics.model.KeyStatisticMetricItem
import app.keystatistics.model.KeyStatisticSettingsData
import app.keystatistics.model.SettingsState
import app.monitoring.Result
import common.experiments.StringResourceProvider
import com.quaterex.investing.feature.keystatistics.advanced.data.config.KeyStatisticsRemoteConfig
import keystatistics.data.KeyStatisticsConfigLoader
import keystatistics.usecase.SaveKeyStatisticUseCase
import org.burnoutcrew.reorderable.ItemPosition
import java.util.Collections

internal class KeyStatisticsSelector(
    private val saveKeyStatisticUseCase: SaveKeyStatisticUseCase,
    private val sharedMetaDataHelper: StringResourceProvider,
    private val remoteConfigProvider: KeyStatisticsConfigLoader,
) {
    /**
     * Every metric from the last load; the source for lookups by id and for building the
     * unselected list.
     */
    private val allItems = mutableListOf<KeyStatisticMetricInternalModel>()
    private val selectedItems = mutableListOf<KeyStatisticMetricInternalModel>()
    /**
     * Hash of selectedItems taken at load; -1 before any load. List hashCode depends on order, so
     * a reorder alone makes hasChanged true.
     */
    private var selectionHash = -1

    fun load(data: KeyStatisticSettingsData): SettingsState.Loaded {
        allItems.clear()
        allItems.addAll(data.metrics)
        selectedItems.clear()
        selectedItems.addAll(data.selectedMetrics)
        selectionHash = selectedItems.hashCode()

        // Only the first category starts active, so the first unselected list shows that
        // category's metrics.
        val categories = data.categoryIds.mapIndexed { index, id ->
            KeyStatisticCategoryItem(
                categoryId = id,
                title = sharedMetaDataHelper.getStringByKey(id),
                isActive = index == 0,
            )
        }

        return SettingsState.Loaded(
            isShowMoreButtonVisible = isOverCollapsedLimit(selectedItems),
            isListExpanded = false,
            categories = categories,
            selectedItems = buildSelectedItems(selectedItems, isExpanded = false),
            unselectedItems = buildCategoryItems(categories),
            listHeaderTitle = buildSelectionMessage(),
        )
    }

    fun toggleItem(
        item: KeyStatisticMetricItem,
        isSelected: Boolean,
        state: SettingsState.Loaded,
        displayMessage: (String) -> Unit,
    ): SettingsState.Loaded {
        // checkLimits returns true when the change is refused, and the state then comes back
        // unchanged. Only the max case shows a message here; a refused removal at the minimum
        // shows nothing.
        return if (checkLimits(isSelected, onMaxLimitReached = { config ->
                displayMessage(formatMaxLimitMessage(config))
            })) {
            state
        } else {
            // If the id is not among allItems, the selection stays as it is, but the state is
            // still rebuilt.
            val metric = allItems.find { it.id == item.id }
            if (metric != null) {
                // New selections go to the front, so they stay visible when the list is collapsed.
                if (isSelected) selectedItems.add(0, metric) else selectedItems.remove(metric)
            }

            val categoryItems = buildCategoryItems(state.categories)
            val selected = buildSelectedItems(selectedItems, state.isListExpanded)

            return state.copy(
                isShowMoreButtonVisible = isOverCollapsedLimit(selectedItems),
                selectedItems = selected,
                unselectedItems = categoryItems,
                listHeaderTitle = buildSelectionMessage()
            )
        }
    }

    fun buildCategoryItems(
        categories: List<KeyStatisticCategoryItem>,
    ): List<KeyStatisticMetricItem> {
        // With no active category, the unselected list is empty.
        val activeCategory = categories.find { it.isActive }?.categoryId ?: return emptyList()

        val selectedIds = selectedItems.map { it.id }

        // Lists metrics from the active category minus those already selected, in allItems order.
        return allItems
            .filter { it.categoryIds.contains(activeCategory) && !selectedIds.contains(it.id) }
            .map { metric ->
                createItem(metric, isSelected = false, isActiveItem = true)
            }
    }

    private fun createItem(
        metric: KeyStatisticMetricInternalModel,
        isSelected: Boolean,
        isActiveItem: Boolean
    ) = KeyStatisticMetricItem(
        id = metric.id,
        title = metric.title,
        isSelected = isSelected,
        isPro = metric.isPro,
        isEnabled = isActiveItem
    )

    private fun buildSelectedItems(
        items: List<KeyStatisticMetricInternalModel>,
        isExpanded: Boolean,
    ): List<KeyStatisticMetricItem> {
        val config = remoteConfigProvider.config

        // Cuts the list only when it is over the visible count and collapsed; for example, 7
        // selected with a visible count of 5, collapsed, shows the first 5.
        return items
            .let { list -> if (isOverCollapsedLimit(list) && !isExpanded) list.take(config.visibleMetricsCount) else list.toList() }
            .map { createItem(it, isSelected = true, isActiveItem = items.size > config.minMetricsCount) }
    }

    fun hasChanged(): Boolean = selectionHash != selectedItems.hashCode()
    fun moveItem(
        from: ItemPosition,
        to: ItemPosition,
        state: SettingsState.Loaded
    ): SettingsState.Loaded {

        // Matches ItemPosition keys against metric ids. If either key is missing, nothing moves,
        // but the state is still rebuilt. The two items swap places rather than shift.
        val idx1 = selectedItems.indexOfFirst { it.id == to.key }
        val idx2 = selectedItems.indexOfFirst { it.id == from.key }

        if (idx1 != -1 && idx2 != -1) {
            Collections.swap(selectedItems, idx1, idx2)
        }

        return state.copy(
            selectedItems = buildSelectedItems(selectedItems, state.isListExpanded)
        )
    }

    /**
     * Sends all selected ids in their current order, including items hidden by collapsing.
     */
    suspend fun saveSelection(instrumentId: Long): Result<Unit> = saveKeyStatisticUseCase.execute(
        instrumentId = instrumentId,
        metricsIds = selectedItems.map { it.id }
    )

    fun toggleExpanded(state: SettingsState.Loaded): SettingsState.Loaded {
        // Builds the items with the flipped flag first, so the list and isListExpanded agree in
        // the copy.
        val selected = buildSelectedItems(selectedItems, !state.isListExpanded)
        return state.copy(isListExpanded = !state.isListExpanded, selectedItems = selected)
    }

    private fun formatMaxLimitMessage(config: KeyStatisticsRemoteConfig): String =
        sharedMetaDataHelper.getStringByKey("key_stat_max_limit_reached")
            .replace("%NUM%", config.maxMetricsCount.toString())


    /**
     * For example, 3 selected with min 1 and max 10 fills %NUM% with 3, %MIN_NUM% with 1 and
     * %MAX_NUM% with 10.
     */
    private fun buildSelectionMessage(): String {
        val message = sharedMetaDataHelper.getStringByKey("selected_key_statistics2")
        val config = remoteConfigProvider.config
        return message
            .replace("%NUM%", selectedItems.size.toString())
            .replace("%MIN_NUM%", config.minMetricsCount.toString())
            .replace("%MAX_NUM%", config.maxMetricsCount.toString())
    }

    private fun checkLimits(
        isSelected: Boolean,
        onMaxLimitReached: (KeyStatisticsRemoteConfig) -> Unit = { /* no-op */ },
        onMinLimitReached: (KeyStatisticsRemoteConfig) -> Unit = { /* no-op */ },
    ): Boolean {
        val config = remoteConfigProvider.config
        return when {
            // Adding is refused at or above max: with max 10 and 10 selected, an 11th is blocked.
            // Removing is refused at or below min in the same way.
            isSelected && selectedItems.size >= config.maxMetricsCount -> {
                onMaxLimitReached(config)
                true
            }

            !isSelected && selectedItems.size <= config.minMetricsCount -> {
                onMinLimitReached(config)
                true
            }

            else -> false
        }
    }
    /**
     * Strictly greater: exactly visibleMetricsCount items neither hide anything nor show the more
     * button.
     */
    private fun isOverCollapsedLimit(items: List<KeyStatisticMetricInternalModel>) = items.size > remoteConfigProvider.config.visibleMetricsCount

}
