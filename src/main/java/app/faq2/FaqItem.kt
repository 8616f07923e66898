/*
 * Renders one collapsible question-and-answer entry: the question row always shows, and the answer
 * appears beneath it only while a saveable boolean flag is true. Small private helpers create,
 * read, write and flip that flag. Links in the answer are not opened here; their URLs are wrapped
 * as screen events and passed up through onAction.
 */
package app.faq2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import faq.ScreenEvent
import app.text.span.LinkifyText
import app.ui.modifiers.clickableNoRipple
import qanda.FaqIcons
import app.theme.appPalette
import app.ui.compose3.AppTypography

@Composable
internal fun FaqItem(question: String, answer: String, onAction: (ScreenEvent) -> Unit) {
    // rememberSaveable keeps the flag across activity recreation such as rotation, so an opened
    // answer stays open; every item starts collapsed.
    val isExpanded = rememberSaveable { newExpandedState() }
    Column(
        modifier = Modifier.padding(start = 28.dp, end = 34.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Tapping the question row shows or hides the answer.
        val toggle = remember(isExpanded) { { toggleExpanded(isExpanded) } }
        Row(
            modifier = Modifier.fillMaxWidth().clickableNoRipple(toggle),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Question text and arrow icon both turn primary when open; when closed the text uses
            // the secondary shade and the icon the tertiary one.
            val textColor =
                if (isExpanded(isExpanded)) {
                    MaterialTheme.colors.appPalette.textColor.primary
                } else {
                    MaterialTheme.colors.appPalette.textColor.secondary
                }
            // weight(1f) gives the text all width the icon leaves, so the icon stays at the end
            // and long questions wrap.
            Text(
                question,
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 19.dp),
                color = textColor,
                style = AppTypography.B16Med.style,
            )
            val expandedIcon = ImageVector.vectorResource(
                id = if (isExpanded(isExpanded)) FaqIcons.expanded else FaqIcons.collapsed,
            )
            val iconTint = if (isExpanded(isExpanded)) {
                MaterialTheme.colors.appPalette.textColor.primary
            } else {
                MaterialTheme.colors.appPalette.iconColor.tertiary
            }
            Image(
                imageVector = expandedIcon,
                contentDescription = null,
                colorFilter = ColorFilter.tint(iconTint),
            )
        }

        // The answer is composed only while open, so LinkifyText is not called at all for
        // collapsed items.
        if (isExpanded(isExpanded)) {
            val answerStyle = AppTypography.B14Reg.style.copy(
                color = MaterialTheme.colors.appPalette.textColor.primary,
            )
            // Links keep the body text's size and weight and differ only in accent color,
            // converted to a SpanStyle for the linked ranges.
            val linkStyle = AppTypography.B14Reg.style.copy(
                color = MaterialTheme.colors.appPalette.accentColor.base,
            ).toSpanStyle()
            // Links inside the answer are reported to the screen as events.
            val openUrl = remember(onAction) { { url: String -> notifyAction(onAction, url) } }
            LinkifyText(
                text = answer,
                modifier = Modifier.padding(top = 16.dp),
                style = answerStyle,
                spanStyle = linkStyle,
                onUrlClick = openUrl
            )
        }
    }
}

private fun newExpandedState() = mutableStateOf(false)

private fun isExpanded(expanded: MutableState<Boolean>) = expanded.value

private fun setExpanded(expanded: MutableState<Boolean>, value: Boolean) {
    expanded.value = value
}

/**
 * Reads, then writes the opposite value: false becomes true on the first tap and back to false on
 * the second.
 */
private fun toggleExpanded(expanded: MutableState<Boolean>) {
    setExpanded(expanded, !isExpanded(expanded))
}

/**
 * The item never opens the URL itself; it hands a UrlClicked event carrying the raw string to the
 * onAction the list passed in.
 */
private fun notifyAction(onAction: (ScreenEvent) -> Unit, url: String) {
    onAction(ScreenEvent.UrlClicked(url))
}
