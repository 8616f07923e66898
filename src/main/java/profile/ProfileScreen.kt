/*
 * Draws the profile section from a ScreenState. An error state draws nothing. Any other state
 * draws a title row whose click sends HeaderClick for the instrument, then a 275 dp status banner
 * while loading or an info card with the model on success.
 */
package profile

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.details.ui.InfoCard
import app.profile.model.ProfileEvent
import app.profile.model.ScreenState
import app.ui4.StatusBanner
import app.ui4.TitleRow
import org.koin.compose.koinInject

@Composable
internal fun showProfileScreen(
    instrumentId: Long,
    state: ScreenState,
    onAction: (ProfileEvent) -> Unit,
    termResolver: TermResolver = koinInject(),
) {
    // Returning before Column means an error hides the title row too, not just the body.
    if (state is ScreenState.ErrorState) {
        return
    }

    Column {
        TitleRow(termResolver.resolve(ProfileLabels.profileLabel), onClick = { onAction(ProfileEvent.HeaderClick(instrumentId)) })

        if (state is ScreenState.LoadingState) {
            StatusBanner(modifier = Modifier.height(275.dp))
        } else if (state is ScreenState.SuccessState) {
            InfoCard(data = state.model, onAction = onAction)
        }
    }
}
