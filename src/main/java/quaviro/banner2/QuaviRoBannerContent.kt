/*
 * Renders a dismissible banner that types out a message one character at a time and offers an
 * action link. QuaviRoBannerContent reports its own appearance and every user interaction only
 * through the onAction callback, so the caller decides what happens next. TypewriterText runs two
 * coroutines keyed on the same text. One appends characters and the other blinks a cursor until
 * the typed string equals the full text, and both read the shared typedText state.
 */
package quaviro.banner2

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.quaviro.QuaviRoBannerEvent
import kotlinx.coroutines.delay
import org.koin.compose.koinInject
import app.resources.drawables.AskAiStrings
import app.resources.drawables.DrawableResources
import app.content.TermResolver
import app.theme.resolveTheme
import app.ui.compose3.AppTypography

// Reveals the text one character at a time, blinking a cursor until it is fully typed.
@Composable
private fun TypewriterText(text: String) {
    // Saved across recreation and reset when text changes, so typing resumes where it stopped
    // instead of restarting.
    var typedText by rememberSaveable(text) { mutableStateOf("") }
    // Held only with remember, so after restoration the cursor restarts hidden and then begins
    // blinking again.
    var cursorVisible by remember { mutableStateOf(false) }

    LaunchedEffect(text) {
        // Continue from the already typed part, e.g. after state restoration
        val start = if (typedText.isBlank()) 0 else typedText.length
        // Appends one character every 100 ms, the first one at once, so "Hi!" is complete after
        // about 200 ms.
        text.drop(start).forEach { char ->
            typedText += char
            delay(100)
        }
    }

    // The loop re-reads typedText on each pass, so it ends at the first 400 ms tick after typing
    // finishes. With "Hi!" the cursor shows from 0 to 400 ms and then hides.
    LaunchedEffect(text) {
        while (text != typedText) {
            cursorVisible = !cursorVisible
            delay(400)
        }
        // Makes sure no cursor is left showing if the loop exits while it was visible.
        cursorVisible = false
    }

    val cursor = if (cursorVisible) " |" else ""

    // The cursor is appended to the text itself, so it counts toward the three-line limit and can
    // be cut off by the ellipsis.
    Text(
        text = typedText + cursor,
        modifier = Modifier.fillMaxWidth(),
        color = resolveTheme(MaterialTheme.colors).textColor.primary,
        overflow = TextOverflow.Ellipsis,
        maxLines = 3,
        style = AppTypography.B14Med.style
    )
}

/**
 * Emits BannerIsShown on entering composition, OpenQuaviRo from the label row and Dismiss from the
 * top-end close icon. The label text comes from the injected TermResolver.
 */
@Composable
fun QuaviRoBannerContent(
    modifier: Modifier,
    text: String,
    onAction: (QuaviRoBannerEvent) -> Unit,
    state: TermResolver = koinInject()
) {
    // Keyed on Unit, so it fires once each time the banner enters composition, not on
    // recomposition or when text changes.
    LaunchedEffect(Unit) {
        onAction(QuaviRoBannerEvent.BannerIsShown)
    }
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(4.dp),
        color = resolveTheme(MaterialTheme.colors).backgroundColor.surface,
        elevation = 0.dp
    ) {
        Box {
            // The 30 dp end padding keeps the content clear of the close icon overlaid at the top
            // end.
            Column(
                modifier = Modifier.padding(start = 10.dp, top = 10.dp, end = 30.dp, bottom = 8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Row {
                    Image(
                        painter = painterResource(DrawableResources.drawableFirst),
                        contentDescription = null
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    TypewriterText(text)
                }
                // Padding comes after clickable here, so the padded area is part of the touch
                // target.
                Row(
                    modifier = Modifier
                        .align(Alignment.End)
                        .clickable {
                            onAction(QuaviRoBannerEvent.OpenQuaviRo)
                        }
                        .padding(horizontal = 8.dp, vertical = 4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The resolved label is upper-cased before display.
                    Text(
                        text = state.resolve(AskAiStrings.askAiLabel)
                            .uppercase(),
                        color = resolveTheme(MaterialTheme.colors).actionColor.primary,
                        style = AppTypography.C12Bold.style
                    )
                    Spacer(modifier = Modifier.width(4.dp))

                    Icon(
                        painter = painterResource(DrawableResources.drawableSecond),
                        contentDescription = null,
                        tint = resolveTheme(MaterialTheme.colors).actionColor.primary
                    )
                }
            }

            // Here padding comes before clickable, so the 8 dp offset sits outside the touch
            // target. The unbounded 14 dp ripple spreads beyond the 16 dp icon, and Role.Button
            // lets accessibility services announce it as a button.
            Box(
                modifier = Modifier
                    .padding(top = 8.dp, end = 8.dp)
                    .align(Alignment.TopEnd)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = false, radius = 14.dp),
                        role = Role.Button
                    ) { onAction(QuaviRoBannerEvent.Dismiss) }
            ) {
                Icon(
                    painter = painterResource(DrawableResources.drawableThird),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = resolveTheme(MaterialTheme.colors).actionColor.secondary
                )
            }
        }
    }
}
