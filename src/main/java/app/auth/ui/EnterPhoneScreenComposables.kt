/*
 * Wraps phone-entry content in a Material Scaffold. Its top bar shows a title resolved through the
 * injected TermResolver, a back arrow that sends GoBack to onAction, and the shared TopAppBarSlots
 * actions. The background colour comes from the palette resolved against the current MaterialTheme
 * colours.
 */
package app.auth.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import app.content.TermResolver
import app.theme.QuaviRoPalettes
import app.topbar.TopAppBar as InvestingTopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import org.koin.compose.koinInject
import webinar3.WebinarNavigationEvent

@Composable
fun EnterPhoneScreen(
  onAction: (WebinarNavigationEvent) -> Unit,
  content: @Composable () -> Unit,
  termResolver: TermResolver = koinInject(),
) {
  // Remembered so the scaffold state survives recomposition.
  val scaffoldState = rememberScaffoldState()
  val theme = QuaviRoPalettes.resolveTheme(MaterialTheme.colors)

  Scaffold(
    scaffoldState = scaffoldState,
    topBar = {
      InvestingTopAppBar(
        title = termResolver.resolve(feature.enrollment.EnrollmentConfig.enrollmentTag),
        navigationIcon = Icons.Filled.ArrowBack,
        onNavigationButtonClick = { onAction(WebinarNavigationEvent.GoBack) },
        actions = TopAppBarSlots.slotContent,
      )
    },
    backgroundColor = theme.backgroundColor.color,
  ) { _ ->
    content()
  }
}
