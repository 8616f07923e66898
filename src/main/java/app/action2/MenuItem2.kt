/*
 * Models each menu row as one case of a sealed interface, so a when over MenuItem2 can cover every
 * case; three cases carry a UiAction and four carry a testTag.
 */
package app.action2

import androidx.annotation.DrawableRes
import app.menu3.ColorIds

sealed interface MenuItem2 {
    data object MenuBanner : MenuItem2
    data class Category(
        val title: String
    ) : MenuItem2
    data class QuaviRo(
        val title: String,
        val action: UiAction,
        val textColor: Int = ColorIds.secondColorId,
        val testTag: String
    ) : MenuItem2
    data class AdFreeItem(
        val title: String,
        val testTag: String
    ) : MenuItem2
    /**
     * The count and its visibility are separate fields; an item built with neither gets count 0
     * and flag false.
     */
    data class AlertsItem(
        val title: String,
        @DrawableRes val icon: Int,
        val iconColor: Int = ColorIds.thirdColorId,
        val textColor: Int = ColorIds.secondColorId,
        val action: UiAction,
        val alertsCount: Int = 0,
        val isVisibleAlertsCount: Boolean = false,
        val testTag: String
    ) : MenuItem2
    /**
     * Beside the Int color ids, rcIconColor and rcTextColor are optional strings that default to
     * null.
     */
    data class GenericItem(
        val title: String,
        @DrawableRes val icon: Int,
        val iconColor: Int = ColorIds.thirdColorId,
        val textColor: Int = ColorIds.secondColorId,
        val rcIconColor: String? = null,
        val rcTextColor: String? = null,
        val action: UiAction,
        val testTag: String
    ) : MenuItem2
}
