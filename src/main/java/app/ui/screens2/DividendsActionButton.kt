/*
 * Draws a single row with an uppercased, link-coloured label and a right-arrow icon after it.
 * Tapping the label sends DividendsDetailsClicked for the given instrumentId through onAction.
 */
package app.ui.screens2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.dividends.DividendsKeys
import com.quaterex.investing.R
import app.theme.appColors
import app.ui.compose3.AppTypography
import app.ui.modifiers.clickableNoRipple
import dividends.ui.DividendsIntent

/**
 * Кнопка "Подробнее о дивидендах": по клику на текст
 * отправляется DividendsDetailsClicked.
 * -иконка справа
 */

@Composable
fun renderAction(
    instrumentId: Long,
    termProvider: TermResolver,
    onAction: (DividendsIntent) -> Unit
) {
    val paddingModifier = Modifier.padding(horizontal = 16.dp, vertical = 8.5.dp)
    Row(
        modifier = paddingModifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only the label carries the click handler, so taps on the icon or on the row padding send
        // nothing.
        Text(
            text = termProvider.resolve(DividendsKeys.dividendDetailsLabel).uppercase(),
            style = AppTypography.Btn12Med.style,
            color = MaterialTheme.colors.appColors.base.link,
            modifier = Modifier.clickableNoRipple {
                // The intent carries the instrumentId passed in, so the caller decides which
                // instrument the details refer to.
                onAction(DividendsIntent.DividendsDetailsClicked(instrumentId))
            }
        )
        // With a null contentDescription, accessibility services treat the arrow as decorative. It
        // uses the same link colour as the label.
        Icon(
            painter = painterResource(R.drawable.ic_arrow_right),
            contentDescription = null,
            tint = MaterialTheme.colors.appColors.base.link
        )
    }
}
