/*
 * Composable contract for drawing a prompt, taking no parameters.
 */
package prompts

import androidx.compose.runtime.Composable

interface PromptListener {
    @Composable
    fun showPrompt()
}
