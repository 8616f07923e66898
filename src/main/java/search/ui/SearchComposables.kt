package search.ui

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import app.theme.resolveTheme

object SearchComposables {

    /**
     * Back arrow drawn inside the navigation IconButton; the null description leaves it unlabeled
     * for accessibility, and the tint follows the resolved theme's primary text color.
     */
    val titleContent: @Composable (() -> Unit) = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = null,
            tint = MaterialTheme.colors.resolveTheme().textColor.primary,
        )
    }

    // Empty top bar title; the search bar is shown in the actions slot.
    val emptyContent: @Composable (() -> Unit) = { }
}
