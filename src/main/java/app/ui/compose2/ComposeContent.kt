/*
 * Renders a FairValueOverviewCard for the received id and state, so onStateChanged must run inside
 * Compose composition.
 */
package app.ui.compose2

import androidx.compose.runtime.Composable
import app.callbacks5.StateListener
import app.rangebar.ui.FairValueOverviewCard

class ComposeContent: StateListener {
    @Composable
    override fun onStateChanged(id: Long, state: Boolean) {
        FairValueOverviewCard(id, state)
    }
}
