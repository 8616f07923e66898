/*
 * Renders one NorvaRioResult state inside a test-tagged Box. Success shows the content, Loading a
 * skeleton, Unsupported a term selector, and Error a centred error view. Every user action from
 * these children goes back through the single onAction callback, so the caller decides how each
 * event is handled.
 */
package app.position.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.error.ErrorContent
import app.protip.ProTipSkeleton
import app.protip.TermSelector
import app.position.norvario.NorvaRioEvent
import app.position.norvario.NorvaRioResult
import app.ui.modifiers.testTag
import org.koin.compose.koinInject

@Composable
internal fun NorvaRioScreen(
    state: NorvaRioResult,
    onAction: (NorvaRioEvent) -> Unit
) {
    // Injected from Koin once and shared by the term selector and the error view.
    val termResolver: TermResolver = koinInject()

    // The tag stays on the outer container whatever state is shown, so UI tests can always find
    // the screen.
    Box(
        modifier = Modifier.testTag("norvaRioContainer")
    ) {
        when (state) {
            is NorvaRioResult.Success -> renderNorvaRioContent(state, onAction)
            is NorvaRioResult.Loading -> ProTipSkeleton()
            is NorvaRioResult.Unsupported -> TermSelector(termResolver, onAction)
            is NorvaRioResult.Error -> {
                // Report and refresh clicks become OnReportClick and OnReloadClick events, and
                // align is available because this call sits in the Box's scope.
                ErrorContent(
                    errorType = state.type,
                    onReport = { onAction(NorvaRioEvent.OnReportClick) },
                    onRefresh = { onAction(NorvaRioEvent.OnReloadClick) },
                    termResolver = termResolver,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(horizontal = 32.dp)
                )
            }
        }
    }
}
