/*
 * A private CardDimens subclass with 8dp padding and 6dp bottom content padding.
 */
package app.dividend.ui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

private class IpoCardPadding(
    val padding: Dp = 8.dp,
    val contentBottomPadding: Dp = 6.dp
) : CardDimens()
