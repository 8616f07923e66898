/*
 * Top-level news banner composable: a full-width column with a close button above the pager. A tap
 * anywhere on the column calls onClick, with no ripple. The column is tagged "newsProBanner" for
 * UI tests.
 */
package app.banner.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.modifiers.clickableNoRipple
import app.ui.modifiers.testTag

@Composable
fun NewsProBanner(
    onClick: () -> Unit, onClose: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickableNoRipple(onClick)
            .testTag("newsProBanner"),
        horizontalAlignment = Alignment.CenterHorizontally) {

        CloseButton(onClose)

        Pager()
    }
}
