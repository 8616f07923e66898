package app.ui.shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** The app's small rounded corner (4dp), as cards and thumbnails clip to. */
fun roundedShape(): Shape = RoundedCornerShape(4.dp)
