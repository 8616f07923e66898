/*
 * Implements PromptListener by rendering TopGalroZa as the prompt content.
 */
package app.preview2

import androidx.compose.runtime.Composable
import app.ui.watchlist.TopGalroZa
import prompts.PromptListener

class ScreenPreviewHost : PromptListener {
    @Composable
    override fun showPrompt() {
        TopGalroZa()
    }
}
