/*
 * Chooses the author profile body from the screen state: a full-size status banner while loading,
 * the profile content on success, and a horizontally padded error screen on failure.
 */
package app.widget3

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import author.profile.AuthorProfileAction
import author.profile.ScreenState
import app.ui4.StatusBanner
import app.error.ErrorScreen

@Composable
fun AuthorProfileState(
    state: ScreenState,
    onAction: (AuthorProfileAction) -> Unit,
) {
    when (state) {
        ScreenState.Loading -> {
            StatusBanner(modifier = Modifier.fillMaxSize())
        }

        is ScreenState.Success -> {
            AuthorProfileContent(data = state.data, onAction = onAction)
        }

        is ScreenState.Error -> {
            ErrorScreen(
                errorType = state.errorType,
                onRefresh = { onAction(AuthorProfileAction.Reload(state.navData)) },
                modifier = Modifier.padding(horizontal = 16.dp),
            )
        }
    }
}
