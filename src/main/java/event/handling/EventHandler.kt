package event.handling

import androidx.compose.runtime.Composable
import solsator.SolsaTor

interface EventHandler {
    /**
     * Composable content for the given tier.
     */
    @Composable
    fun handle(tier: SolsaTor)
}
