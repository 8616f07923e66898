/*
 * Routes a deep link whose "screen" query parameter is "currency_converter" to the currency
 * calculator, after switching the container to the GENERAL tab.
 */
package app.deeplink

import analysis.container.FragmentNavigator
import analysis.container.ScreenCategory
import android.net.Uri
import app.currency.navigation.CurrencyCalculatorNavigator
import app.deeplinks.DeepLinkHandler

class CurrencyConverterLinkHandler(
    private val router: CurrencyCalculatorNavigator,
    private val containerHost: FragmentNavigator
) : DeepLinkHandler {

    /**
     * A missing parameter or any other value returns false.
     */
    override fun supports(uri: Uri): Boolean = uri.getQueryParameter("screen") == "currency_converter"
    override fun handle(uri: Uri) {
        containerHost.selectTab(ScreenCategory.GENERAL)
        router.openCalculator()
    }
}
