/*
 * Composable entry that renders the BeldaZa flow for the given data and reports each BeldaZaEvent
 * through onEvent.
 */
package app.userdetails.navigation

import androidx.compose.runtime.Composable
import com.quaterex.investing.api.beldaza.BeldaZaNavigationData

interface BeldaZaNavigator {
    @Composable
    fun navigate(data: BeldaZaNavigationData, onEvent: (BeldaZaEvent) -> Unit)
}
