/*
 * Renders a centered message block for the selected category: a one-line heading, a message of up
 * to two lines, and a bordered text that acts as a button. All three strings are resolved through
 * termProvider on each recomposition. Clicking the button emits OnViewFullListClick with the
 * current category, so the handler knows which event type's list to open.
 */
package app.categorytabs

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.BorderStroke
import designsystem.color_info
import app.calendar.EventType
import app.content.TermResolver
import app.ui.compose3.AppTypography
import app.ui.market.MarketAction
import app.search.strings.LocalizedStrings

@Composable
fun DrawTermsSection(
    termProvider: TermResolver,
    selectedCategory: EventType,
    onAction: (MarketAction) -> Unit = {}
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 10.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The first resolved string is shown as the heading, and the next two are the message and
        // the button label.
        val ipoPriceNum = termProvider.resolve(LocalizedStrings.ipoPrice)
        val noIpoCalenderTxt = termProvider.resolve(LocalizedStrings.noEvents)
        val viewFullListTxt = termProvider.resolve(LocalizedStrings.viewFullList)
        // A fixed 300 dp width with maxLines 1 means a longer heading is cut with an ellipsis
        // rather than wrapping.
        Text(
            text = ipoPriceNum,
            modifier = Modifier.width(300.dp),
            color = colorResource(color_info.title_text),
            style = AppTypography.H17Med.style,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // This text is narrower than the heading at 260 dp and may take two lines. Its 16 dp
        // bottom padding separates it from the button below.
        Text(
            text = noIpoCalenderTxt,
            modifier = Modifier
                .width(260.dp)
                .padding(top = 6.dp, bottom = 16.dp),
            color = colorResource(color_info.body_text),
            style = AppTypography.B14Reg.style,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
        // The border is applied before the padding, so it encloses the 15 dp and 12 dp inset.
        // Because widthIn comes after the padding, it limits only the text to 100–300 dp, so the
        // bordered box ends up 130–330 dp wide.
        Text(
            text = viewFullListTxt,
            modifier = Modifier
                .border(
                    border = BorderStroke(
                        1.dp,
                        colorResource(color_info.button_border)
                    ),
                    shape = RoundedCornerShape(5.dp)
                )
                .padding(horizontal = 15.dp, vertical = 12.dp)
                .widthIn(min = 100.dp, max = 300.dp)
                .clickable {
                    // selectedCategory is passed through unchanged, so the action carries the same
                    // EventType this section was drawn for.
                    onAction(MarketAction.OnViewFullListClick(selectedCategory))
                },
            color = colorResource(color_info.button_text),
            style = AppTypography.B14Reg.style,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
