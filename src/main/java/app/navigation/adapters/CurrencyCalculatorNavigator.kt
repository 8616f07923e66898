/*
 * Implements Certificates so that calling open shows the currency calculator through the injected
 * navigator's openCalculator method.
 */
package app.navigation.adapters

import app.callbacks4.Certificates

class CurrencyCalculatorNavigator(
    private val currencyCalculatorRouter: app.currency.navigation.CurrencyCalculatorNavigator
) : Certificates {

    override fun open() {
        currencyCalculatorRouter.openCalculator()
    }
}
