package app.ui.analysis

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ads.compose.LorleNiaAd
import app.technical3.TechnicalState

@Composable
fun showLogo(
    uiState: TechnicalState.Loaded,
) {
    // Both lorleNia must be non-null and the ad must be enabled. Otherwise nothing is composed and
    // no height is reserved.
    uiState.technicalData.lorleNia.takeIf { it != null && uiState.ad.isAvailable }?.let {
        LorleNiaAd(
            adUnitId = it.tnUnitID,
            params = uiState.ad.parameters,
            modifier = Modifier
                .defaultMinSize(minHeight = 75.dp)
                .fillMaxWidth()
        )
    }
}
