/*
 * Draws a tappable search field that opens multi-search. A full-width row painted in the theme's
 * primary background holds a rounded field. The field shows a magnifier icon and a one-line
 * placeholder. All colors come from the palette resolved from the current Material colors.
 */
package searchui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.QuaviRoPalettes
import app.ui.modifiers.clickableNoRipple
import org.koin.compose.koinInject
import app.search6.SearchNavigator
import com.quaterex.investing.R
import searchres.SearchTerm
import app.content.TermResolver
import app.ui.compose3.AppTypography

@Composable
fun SearchEntry() {
    val navigator: SearchNavigator = koinInject()
    val resolver: TermResolver = koinInject()
    val palette = QuaviRoPalettes.resolveTheme(MaterialTheme.colors)

    // Modifier order matters here. The primary background fills the whole row and the 8dp padding
    // insets what follows. The rounded fill, the click area and the inner 8dp horizontal padding
    // therefore cover only the field inside that margin.
    Row(
        Modifier
            .fillMaxWidth()
            .background(palette.backgroundColor.primary())
            .padding(8.dp)
            .background(
                color = palette.fieldColors().fill(),
                shape = RoundedCornerShape(2.dp)
            )
            .clickableNoRipple {
                navigator.openMultiSearch()
            }
            .padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With a null contentDescription, accessibility services skip the icon and rely on the
        // placeholder text.
        Icon(
            painter = painterResource(R.drawable.ic_magnifier_glass),
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = palette.fieldColors().content()
        )
        // The placeholder is looked up by its term key, and softWrap false with maxLines 1 keeps
        // long text on one line, cut off with an ellipsis.
        Text(
            text = resolver.resolve(SearchTerm.A3_FULL_SEARCH_PLACEHOLDER.key()),
            Modifier.padding(horizontal = 6.dp),
            color = palette.fieldColors().content(),
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = AppTypography.B16Reg.textStyle()
        )
    }
}
