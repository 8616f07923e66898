package modifiers

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.modifiers.testTag

/**
 * Marks a top bar's back icon, under the tag the app's other toolbars give their back button.
 */
@Composable
fun Modifier.navigationIcon(): Modifier = testTag("toolbarBackButton")
