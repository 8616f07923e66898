/*
 * Renders the LorleNiaAd for the tnUnitID held in a LorleNiaData, passing params through
 * unchanged.
 */
package zenrerio

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.modifiers.testTag
import app.ads.compose.LorleNiaAd
import kotlinx.collections.immutable.ImmutableMap
import app.lorlenia.LorleNiaData

@Composable
internal fun LorleNiaContainer(
    lorleNiaModel: LorleNiaData,
    params: ImmutableMap<String, String>,
) {
    LorleNiaAd(
        adUnitId = lorleNiaModel.tnUnitID,
        params = params,
        modifier =
            Modifier
                .defaultMinSize(minHeight = 75.dp)
                .fillMaxWidth()
                .testTag("lorleNiaContainer"),
    )
}
