/*
 * Holds composable lambdas: two 24dp icons that tableToolbar uses as button contents, and two
 * toolbar previews. Icon tints come from the palette resolved against MaterialTheme colors at
 * composition time, so they change with the theme.
 */
package app.tableview

import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.quaterex.investing.R
import app.options.OptionFilter
import app.theme.AppPalettes

object ToolbarPreviews {
    /**
     * Filter icon tinted with the palette's text color; with a null contentDescription,
     * accessibility services read no label.
     */
    val iconPreview: @Composable () -> Unit = {
        androidx.compose.material.Icon(
            painter = painterResource(R.drawable.ic_filter),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = AppPalettes.resolveTheme(MaterialTheme.colors).textColor.color
        )
    }

    /**
     * Draws the rotate icon despite the name, tinted with the accent color.
     */
    val textPreview: @Composable () -> Unit = {
        androidx.compose.material.Icon(
            painter = painterResource(R.drawable.ic_rotate),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = AppPalettes.resolveTheme(MaterialTheme.colors).accent.tint
        )
    }

    /**
     * Identity getTerm shows term keys as-is; FULL is selected and actions are ignored.
     */
    val searchPreview: @Composable () -> Unit = {
        tableToolbar(
            getTerm = { it },
            currentTableViewType = OptionFilter.FULL,
            onAction = {}
        )
    }

    /**
     * Uses the same arguments as searchPreview.
     */
    val searchEmptyPreview: @Composable () -> Unit = {
        tableToolbar(
            getTerm = { it },
            currentTableViewType = OptionFilter.FULL,
            onAction = {}
        )
    }


}
