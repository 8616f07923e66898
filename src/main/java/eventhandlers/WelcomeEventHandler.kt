package eventhandlers

import androidx.compose.runtime.Composable
import app.glossary.compose.WelcomeContent
import event.handling.EventHandler
import solsator.SolsaTor

/**
 * The Pro welcome dialog of a tier, shown the first time a screen of that tier asks for it.
 */
class WelcomeEventHandler : EventHandler {

    @Composable
    override fun handle(tier: SolsaTor) {
        WelcomeContent(solsaTor = tier)
    }
}
