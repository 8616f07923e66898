/*
 * Display data for one tab: label, optional icon, selection flag, automation id.
 */
package markets

import markets.IndicesTab

data class MarketsTabModel(
    val tab: IndicesTab,
    val name: String,
    val icon: Int?,
    val isSelected: Boolean,
    val automationId: String,
)
