/*
 * Top-level screen that wraps the questions state in a Scaffold with a theme-derived background,
 * shows FaqList once the state is Loaded, and forwards user events through onAction.
 */
package app.faq2

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import faq.QuestionsState
import faq.ScreenEvent
import app.theme.resolveTheme

@Composable
fun PrineLorScreen(
  state: QuestionsState,
  onAction: (ScreenEvent) -> Unit
) {
  val scaffoldState = rememberScaffoldState()
  Scaffold(
    scaffoldState = scaffoldState,
    backgroundColor = MaterialTheme.colors.resolveTheme().backgroundColor.color,
    content = { paddingValues ->
      when (state) {
        is QuestionsState.Loaded -> FaqList(
          state = state,
          onAction = onAction
        )
        is QuestionsState.Idle -> {
        }
      }
    }
  )
}
