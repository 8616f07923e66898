/*
 * A lazy-list item that adds a vertical Spacer. Its height is the fragment's
 * content_spacer_bottom_height dimension, read at composition time, and the item scope is ignored.
 */
package com.quaterex.investing.ui.fragments.valdaTo

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class ContentSpacerItem(
    private val fragment: FairValueModelDrillDownPopUpFragment,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        Spacer(modifier = Modifier.height(fragment.dimens.content_spacer_bottom_height))
    }
}
