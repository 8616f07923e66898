package app.terminal2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.appColors

/**
 * A strategy card while the list loads: plain blocks where the title, the change and the chart go.
 */
@Composable
fun ProStrategyCardPlaceholder() {
    // One background modifier is built once and extended with a size per block, so every block has
    // the same colour. The Material 3 appColors here still reads the Material colors.
    val block = Modifier.background(MaterialTheme.colorScheme.appColors.borderColor.primary)
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Spacer(block.width(160.dp).height(20.dp))
        Spacer(Modifier.height(8.dp))
        Spacer(block.width(220.dp).height(14.dp))
        Spacer(Modifier.height(8.dp))
        // The widest block fills the card's width at 125dp high.
        Spacer(block.fillMaxWidth().height(125.dp))
    }
}
