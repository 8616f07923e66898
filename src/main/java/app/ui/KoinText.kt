package app.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.content.TermResolver
import app.theme.resolveTheme
import app.ui.compose3.AppTypography
import org.koin.compose.koinInject
import webinar.analytics.WebinarLabels

/**
 * Small text widget that resolves its label through a [TermResolver]
 * injected by Koin.
 */
@Composable
public fun KoinText(
    resolver: TermResolver = koinInject(),
) {
    // The label is always FINISH_WEBINAR. Callers can swap only the resolver, not the term.
    val text = resolver.resolve(WebinarLabels.finishWebinar)
    Text(
        text = text,
        color = resolveTheme(MaterialTheme.colors).accent.content,
        style = AppTypography.B14Med.style,
    )
}
