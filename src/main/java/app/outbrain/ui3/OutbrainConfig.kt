/*
 * Adds five items to a lazy list in fixed order, each filled by the matching SkeletonLines call,
 * first through fifth.
 */
package app.outbrain.ui3

import androidx.compose.foundation.lazy.LazyListScope

fun LazyListScope.addOutbrainItems() {
    item {
        SkeletonLines.firstLines(this)
    }

    item {
        SkeletonLines.secondLines(this)
    }

    item {
        SkeletonLines.thirdLines(this)
    }

    item {
        SkeletonLines.fourthLines(this)
    }

    item {
        SkeletonLines.fifthLines(this)
    }
}
