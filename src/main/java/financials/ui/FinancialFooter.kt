/*
 * Shows a loading spinner centred across the full width, coloured with the divider colour from the
 * resolved theme's dark palette instead of the indicator's default colour.
 */
package financials.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.resolveTheme

@Composable
fun FinancialFooter(){
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ){
        CircularProgressIndicator(
            color = resolveTheme(MaterialTheme.colors).darkPalette.divider
        )
    }
}
