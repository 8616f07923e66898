/*
 * Holds shared composable content for search fields: a search icon tinted with the primary text
 * colour.
 */
package app.crypto

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.quaterex.investing.R
import app.theme.appColors

internal object SearchFieldComposables {

    /**
     * A stored lambda rather than a function, so it can be passed straight in as icon content.
     */
    val SearchField_iconContent: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.search_icon_dark_b),
            contentDescription = null,
            tint = MaterialTheme.colors.appColors.textColor.primary,
        )
    }
}
