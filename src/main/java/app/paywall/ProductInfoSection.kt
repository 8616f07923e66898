package app.paywall

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.paywall3.PlanTexts
import app.theme.appPalette
import app.ui.compose3.AppTypography

@Composable
fun ProductInfoSection(texts: PlanTexts) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Title, subtitle and free-trial title are each optional; a null one is skipped entirely and
        // takes no space.
        texts.title?.let {
            Text(
                text = it,
                color = MaterialTheme.colors.appPalette.textColor.primary,
                style = AppTypography.H20BoldL28.textStyle()
            )
        }

        texts.subtitle?.let {
            Text(
                text = it,
                color = MaterialTheme.colors.appPalette.textColor.secondary,
                style = AppTypography.B16Reg.textStyle()
            )
        }

        texts.start7DayFreeTrial?.let {
            Text(
                text = it,
                style = AppTypography.H20MedL28.textStyle()
                    .copy(color = MaterialTheme.colors.appPalette.highlight.emphasis)
            )
            // This 20dp gap follows only the free-trial title, so without one the section ends on the
            // 4dp spacer alone.
            Spacer(modifier = Modifier.height(20.dp))
        }

        // Always added, so the bottom gap is 24dp with a free-trial title and 4dp without.
        Spacer(modifier = Modifier.height(4.dp))
    }
}
