package app.filter2

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.labels.SavedItemTypeLabels
import app.theme.theme

/**
 * Holds icon content lambdas tinted with the theme's text colors.
 */
internal object ItemTextSingletons {
    /**
     * Icon tinted with the tertiary text color.
     */
    @JvmField
    val tertiaryIconContent: @Composable () -> Unit = {
        Icon(
            painter = painterResource(
                id = SavedItemTypeLabels.tertiaryIcon,
            ),
            contentDescription = null,
            tint = MaterialTheme.colors.theme().textColor.tertiary,
        )
    }

    /**
     * Icon tinted with the primary text color.
     */
    @JvmField
    val primaryIconContent: @Composable () -> Unit = {
        Icon(
            painter = painterResource(
                id = SavedItemTypeLabels.primaryIcon,
            ),
            contentDescription = null,
            tint = MaterialTheme.colors.theme().textColor.primary,
        )
    }
}
