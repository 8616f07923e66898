package app.beldaza

import androidx.compose.runtime.Composable
import app.signup3.BeldaZa
import app.userdetails.navigation.BeldaZaEvent
import app.userdetails.navigation.BeldaZaNavigator
import com.quaterex.investing.api.beldaza.BeldaZaNavigationData

class BeldaZaScreen : BeldaZaNavigator {

    /**
     * navigate is composable, so callers must invoke it inside a composition; it only renders
     * BeldaZa, passing data and callback unchanged.
     */
    @Composable
    override fun navigate(
        navigationData: BeldaZaNavigationData,
        onEvent: (BeldaZaEvent) -> Unit
    ) {
        BeldaZa(navigationData, onEvent)
    }
}
