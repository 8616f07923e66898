/*
 * Places the terms text in a full-width box padded 20dp horizontally and 16dp vertically, passing
 * the term lookup and action callback straight to RenderTermsLinks.
 */
package app.signup.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.signup.AuthAction

@Composable
fun TermsSection(getTerm : (term : String) -> String,onAction: (AuthAction) -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 16.dp)
    ) {
        RenderTermsLinks(getTerm,onAction)
    }
}
