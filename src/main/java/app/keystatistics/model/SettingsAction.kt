/*
 * Settings panel user events as a sealed set; click events are stateless singletons, while
 * category, move and selection events carry data.
 */
package app.keystatistics.model

import org.burnoutcrew.reorderable.ItemPosition

sealed interface SettingsAction {

    object OnCloseClick : SettingsAction
    object OnSaveClick : SettingsAction
    object OnBackClick : SettingsAction
    object OnEditClick : SettingsAction
    data class OnCategoryClick(val categoryId: String) : SettingsAction

    object OnResetClick : SettingsAction
    object OnDismiss : SettingsAction
    /**
     * Both ends are reorderable-list ItemPosition values, so a move names its source and target
     * slots.
     */
    data class OnItemMove(val from: ItemPosition, val to: ItemPosition) : SettingsAction
    data class OnSettingsChanged(val item: KeyStatisticMetricItem, val isSelected: Boolean) : SettingsAction
}
