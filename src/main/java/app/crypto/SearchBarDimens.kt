package app.crypto

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * textFieldEndPadding matches the clear button plus both paddings: 24 + 2 × 4 = 32 dp.
 */
internal class SearchBarDimens(
    val clearIconSize: Dp = 12.dp,
    val textFieldEndPadding: Dp = 32.dp,
    val clearButtonSize: Dp = 24.dp,
    val clearButtonHorizontalPadding: Dp = 4.dp,
)
