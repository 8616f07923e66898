/*
 * Card dimension defaults: outer padding and content bottom padding.
 */
package app.dividend.ui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class ContentPadding(
    val padding: Dp = 8.dp,
    val contentBottomPadding: Dp = 6.dp
) : CardDimens()
