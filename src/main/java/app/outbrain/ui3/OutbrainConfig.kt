package app.outbrain.ui3

import androidx.compose.foundation.lazy.LazyListScope

/**
 * Adds five skeleton placeholders in fixed order, one lazy item each.
 */
fun LazyListScope.addOutbrainItems() {
    item {
        SkeletonLines.firstLines()
    }

    item {
        SkeletonLines.secondLines()
    }

    item {
        SkeletonLines.thirdLines()
    }

    item {
        SkeletonLines.fourthLines()
    }

    item {
        SkeletonLines.fifthLines()
    }
}
