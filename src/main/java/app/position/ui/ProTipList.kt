/*
 * Lays out every tip in the overview as a ProTipRow, in a column with 16dp padding and 12dp
 * between rows, and passes each row's click on as its ProTipModel. For users who are not pro, a
 * TipsSkeleton follows the real tips.
 */
package app.position.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.norvario.ProTipModel
import app.position.norvario.NorvaRioResult
import app.protip.ProTipRow

@Composable
internal fun renderProTipList(
    modifier: Modifier,
    state: NorvaRioResult.Success,
    onClickAction: (ProTipModel) -> Unit,
) {
    // The caller's modifier is appended after the fixed padding. It carries the weight set by
    // renderNorvaRioContent.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .then(modifier),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // An empty tips list draws no rows. Non-pro users then see only the skeleton.
        state.overviewNorvaRio.tips.forEach { proTip ->
            ProTipRow(proTip, onClickAction)
        }

        // Uses the same isProUser check that makes renderNorvaRioContent show the UnlockButton.
        if (!state.isProUser) {

            TipsSkeleton()
        }
    }
}
