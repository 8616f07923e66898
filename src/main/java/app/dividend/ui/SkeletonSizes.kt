/*
 * Default dimensions grouped as card dimensions: an outer padding, width and height for four
 * rectangles, sizes for two circles, and the paddings placed before the second, third and fourth
 * rectangles.
 */
package app.dividend.ui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class SkeletonSizes(
    val padding: Dp = 12.dp,
    val rect1Width: Dp = 50.dp,
    val rect1Height: Dp = 16.dp,
    val circle1Size: Dp = 20.dp,
    val rect2TopPadding: Dp = 19.dp,
    val rect2Width: Dp = 77.dp,
    val rect2Height: Dp = 8.dp,
    val rect3TopPadding: Dp = 8.dp,
    val rect3Width: Dp = 57.dp,
    val rect3Height: Dp = 8.dp,
    val rect4Padding: Dp = 5.dp,
    val rect4Width: Dp = 36.dp,
    val rect4Height: Dp = 8.dp,
    val circle2Size: Dp = 16.dp
) : CardDimens()
