package app.filter2

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.labels.SavedItemTypeLabels

/**
 * Holds the content lambda of the item row's remove button.
 */
internal object RemoveButtonSingletons {
    /**
     * Remove icon tinted with [ItemListContainerColor].
     */
    @JvmField
    val removeIconContent: @Composable () -> Unit = {
        Icon(
            painter = painterResource(
                id = SavedItemTypeLabels.removeIcon,
            ),
            contentDescription = "Remove",
            tint = ItemListContainerColor
        )
    }
}
