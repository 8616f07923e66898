/*
 * Card dimension defaults for a time row: padding, key-value gap, minimum and maximum time width,
 * and icon bottom padding.
 */
package app.dividend.ui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class TimeRowPadding(
    val padding: Dp = 8.dp,
    val keyValuePadding: Dp = 6.dp,
    val timeMinWidth: Dp = 0.dp,
    val timeMaxWidth: Dp = 40.dp,
    val iconBottomPadding: Dp = 2.dp
) : CardDimens()
