/*
 * Contract for composable rendering of a screen from WebPromoParameters.
 */
package app.ui.render2

import androidx.compose.runtime.Composable
import app.promo2.WebPromoParameters

interface ScreenRenderer {
    @Composable
    fun render(parameters: WebPromoParameters)
}
