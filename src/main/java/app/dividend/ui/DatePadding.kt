/*
 * Card dimension defaults: outer padding, date end padding and content bottom padding.
 */
package app.dividend.ui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class DatePadding(
    val padding: Dp = 8.dp,
    val dateEndPadding: Dp = 5.dp,
    val contentBottomPadding: Dp = 6.dp
) : CardDimens()
