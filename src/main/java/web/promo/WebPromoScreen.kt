/*
 * Renders the web promo screen by passing its parameters straight to the WebPromo composable.
 */
package web.promo

import androidx.compose.runtime.Composable
import app.promo2.WebPromoParameters
import app.ui.render2.ScreenRenderer
import app.web.promo.WebPromo

class WebPromoScreen : ScreenRenderer {

  override @Composable fun render(parameters: WebPromoParameters) {
    WebPromo(parameters)
  }
}
