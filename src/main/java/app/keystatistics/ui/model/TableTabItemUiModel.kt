package app.keystatistics.ui.model

import androidx.compose.ui.graphics.Color

/**
 * One tab of a key-statistics table; a null selectorColor draws no colour marker.
 */
data class TableTabItemUiModel(
    val id: Int,
    val label: String,
    val selectorColor: Color?,
)
