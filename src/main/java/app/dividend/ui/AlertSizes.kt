/*
 * Default Compose sizes for the alert icon and its progress indicator.
 */
package app.dividend.ui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class AlertSizes(
    val alertSize: Dp = 18.dp,
    val progressBarStrokeWidth: Dp = 2.dp
)
