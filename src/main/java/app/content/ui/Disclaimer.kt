/*
 * Turns an HTML disclaimer into plain text, re-applies its bold runs as Compose styles, and shows
 * the result in a bordered box of fixed height that scrolls vertically.
 */
package app.content.ui

import android.graphics.Typeface
import android.text.Spanned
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import app.theme.ThemePalettes
import app.ui.compose3.AppTypography

@Composable
fun Disclaimer(disclaimerText: String) {
    val spanned: Spanned = HtmlCompat.fromHtml(disclaimerText, 0)
    val builder = AnnotatedString.Builder()
    // The plain text has the same character offsets as the Spanned, so span start and end indices
    // apply to the builder unchanged.
    builder.append(spanned.toString())
    spanned.getSpans(0, spanned.length, StyleSpan::class.java).forEach {
        // Only bold StyleSpans are carried over and all other markup shows as plain text; e.g.
        // "<b>Note</b>: text" bolds the first four characters.
        when (it.style) {
            Typeface.BOLD -> builder.addStyle(
                SpanStyle(
                    fontWeight = FontWeight.Bold
                ), spanned.getSpanStart(it), spanned.getSpanEnd(it)
            )
        }
    }
    val annotated = builder.toAnnotatedString()
    // Modifier order matters: the outer padding sits outside the border, the 100 dp height bounds
    // the scroll viewport, and the last padding insets the scrolled content.
    Box(
        Modifier
            .fillMaxWidth()
            .padding(10.dp)
            .height(100.dp)
            .border(
                width = 1.dp,
                color = ThemePalettes.resolveTheme(MaterialTheme.colors).neutral.border
            )
            .verticalScroll(rememberScrollState())
            .padding(
                horizontal = 10.dp,
                vertical = 12.dp,
            )
        ,
        contentAlignment = Alignment.TopStart
    )  {
        Text(
            text = annotated,
            color = ThemePalettes.resolveTheme(MaterialTheme.colors).neutral
                .secondary,
            style = AppTypography.C11Reg.textStyle,
        )
    }
}
