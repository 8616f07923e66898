package app.ui.button

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.resources.AppIcons
import app.theme.resolveTheme
import app.ui.compose3.AppTypography
import holdings.navigation.MarketListAction

/**
 * Every click sends MarketListAction.AnalysisClick, whatever buttonText says, so only the label
 * changes between uses.
 */
@Composable
fun ActionButton(
    buttonText: String,
    onAction: (MarketListAction) -> Unit
) {
    // Zero content padding and no elevation keep the 13dp icon and the 12-size text inside the
    // fixed 23dp height. The fill is the theme accent at 20% alpha.
    Button(
        onClick = { onAction(MarketListAction.AnalysisClick) },
        modifier = Modifier
            .height(23.dp)
            .defaultMinSize(minWidth = 80.dp),
        elevation = null,
        shape = RoundedCornerShape(5.dp),
        colors = ButtonDefaults.buttonColors(resolveTheme(MaterialTheme.colors).backgroundColor.accent.copy(alpha = 0.2f)),
        contentPadding = PaddingValues(0.dp),
    ) {
        // The icon has no content description because the Text next to it carries the label.
        Image(
            painter = painterResource(AppIcons.actionButtonIcon),
            contentDescription = null,
            modifier = Modifier.size(13.dp),
        )
        Spacer(modifier = Modifier.width(5.dp))
        Text(
            text = buttonText,
            color = resolveTheme(MaterialTheme.colors).textColor.primary,
            style = AppTypography.C12Med.style
        )
    }
}
