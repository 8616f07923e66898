/*
 * Draws one editable row for an EditPortfolioModel: a rounded, outlined row that holds a type icon
 * and a single-line text field for the item's name. The field is controlled. It always shows
 * item.name, and each keystroke is only reported upward as PortfolioEvent.OnNameChange with the
 * item's id. The caller must update the model for the edit to appear.
 */
package app.reorder

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.quaterex.investing.R
import app.ui.compose3.AppTypography as AppTextStyle
import app.theme.resolveTheme
import app.theme.textInput
import app.portfolio5.EditPortfolioModel
import app.portfolio5.PortfolioEvent

@Composable
fun ItemCard(
    modifier: Modifier,
    item: EditPortfolioModel,
    onAction: (PortfolioEvent) -> Unit
) {
    // The caller's modifier is chained after the border and padding, so it applies inside the
    // outline. No end padding is set here because the text field adds its own 10dp of horizontal
    // padding.
    Row(
        modifier = Modifier
            .border(1.dp, resolveTheme(MaterialTheme.colors).outline.primary, RoundedCornerShape(8.dp))
            .padding(start = 5.dp, top = 5.dp, bottom = 5.dp)
            .then(modifier),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The fixed 24dp box keeps the text field at the same x position whichever icon is shown.
        // A 20dp holdings icon is centred in it, while the portfolio icon fills it.
        Box(
            modifier = Modifier
                .size(24.dp),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = ImageVector.vectorResource(
                    if (item.isHoldings) R.drawable.ic_holdings else R.drawable.ic_portfolio
                ),
                contentDescription = null,
                modifier = Modifier
                    .size(if (item.isHoldings) 20.dp else 24.dp),
                tint = resolveTheme(MaterialTheme.colors).content.icon,
            )
        }
        // fillMaxWidth takes the row's width left after the icon box. singleLine stops newlines,
        // and the event carries item.id so the handler can tell which item to rename.
        BasicTextField(
            value = item.name,
            onValueChange = { onAction(PortfolioEvent.OnNameChange(item.id, it)) },
            modifier = Modifier
                .fillMaxWidth()
                .textInput()
                .padding(horizontal = 10.dp),
            textStyle = AppTextStyle.H17Med.style.copy(
                color = resolveTheme(MaterialTheme.colors).textColor.primary,
                textDecoration = TextDecoration.None,
            ),
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.None,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.None,
            ),
            singleLine = true,
            cursorBrush = SolidColor(colorResource(R.color.cursor)),
        )
    }
}
