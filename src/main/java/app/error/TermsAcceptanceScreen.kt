/*
 * Renders a centered error panel for a lost connection: an icon, a title, a description and an
 * outlined refresh button. Every visible string is looked up in termProvider by an ErrorStateTexts
 * key. All colors come from one theme that is resolved from MaterialTheme.colors at the start. The
 * caller supplies only the text source and the button action.
 */
package app.error

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.errorstate.ErrorStateTexts
import com.quaterex.investing.R
import app.theme.resolveTheme
import app.ui.compose3.AppTypography

/**
 * The panel holds no state of its own. Pressing the button only calls onClick, which does nothing
 * by default, so any retry logic belongs to the caller.
 */
@Composable
internal fun showTermsPanel(
    termProvider: TermResolver,
    onClick: () -> Unit = {}
) {
    val colors = resolveTheme(MaterialTheme.colors)

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Color.Unspecified keeps the drawable's own colors instead of tinting it. A null
        // contentDescription makes accessibility services skip the icon.
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_no_internet),
            contentDescription = null,
            modifier = Modifier.size(width = 38.dp, height = 26.dp),
            tint = Color.Unspecified
        )
        Spacer(modifier = Modifier.height(20.dp))
        Text(
            text = termProvider.resolve(ErrorStateTexts.noInternetTitle),
            style = AppTypography.H17Med.toTextStyle(),
            color = colors.textColor.primary
        )
        Spacer(modifier = Modifier.height(10.dp))
        // Only this Text sets TextAlign.Center. The Column centers each child as a block, but
        // wrapped lines inside a Text would otherwise start at the left edge.
        Text(
            text = termProvider.resolve(ErrorStateTexts.connectionDescription),
            style = AppTypography.B14Reg.toTextStyle(),
            color = colors.textColor.secondary,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(21.dp))

        OutlinedButton(
            onClick = onClick,
            shape = RoundedCornerShape(5.dp),
            border = BorderStroke(1.dp, colors.buttonColors.border),
            colors = ButtonDefaults.outlinedButtonColors(backgroundColor = Color.Transparent)
        ) {
            Text(
                text = termProvider.resolve(ErrorStateTexts.refreshButton),
                style = AppTypography.B14Reg.toTextStyle(),
                color = colors.buttonColors.text
            )
        }
    }
}
