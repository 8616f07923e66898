/*
 * Turns an HTML disclaimer string into styled text and shows it in a bordered box of fixed 100 dp
 * height that scrolls vertically when the text is longer. Only bold StyleSpans are kept, and all
 * other HTML formatting ends up as plain text.
 */
package analysis.article.ui

import android.graphics.Typeface
import android.text.style.StyleSpan
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import app.theme.AppPalettes
import app.ui.compose3.AppTypography

@Composable
fun DisclaimerText(disclaimerText: String) {

    // Bold spans of the HTML text are carried over as bold font weight.
    val annotatedString = HtmlCompat.fromHtml(disclaimerText, HtmlCompat.FROM_HTML_MODE_LEGACY).let { spanned ->
        AnnotatedString.Builder().apply {
            // Span offsets from the Spanned index into this same plain string, so appending it
            // first keeps each start and end valid for addStyle.
            append(spanned.toString())
            spanned.getSpans(0, spanned.length, StyleSpan::class.java).forEach {
                // Only an exact Typeface.BOLD match is taken, so BOLD_ITALIC and italic spans add
                // no style.
                if (it.style == Typeface.BOLD) {
                    addStyle(
                        style = SpanStyle(
                            fontWeight = FontWeight.Bold
                        ),
                        start = spanned.getSpanStart(it),
                        end = spanned.getSpanEnd(it)
                    )
                }
            }
        }.toAnnotatedString()
    }

    // Modifier order matters here: the first padding sits outside the border, the height fixes the
    // bordered area, and the padding after verticalScroll insets the scrolling text inside the
    // border.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(10.dp)
            .height(100.dp)
            .border(1.dp, AppPalettes.resolveTheme(MaterialTheme.colors).colors().border())
            .verticalScroll(rememberScrollState())
            .padding(vertical = 12.dp, horizontal = 10.dp)
    ) {
        Text(
            text = annotatedString,
            color = AppPalettes.resolveTheme(MaterialTheme.colors).colors().secondary(),
            style = AppTypography.C11Reg.textStyle()
        )
    }
}
