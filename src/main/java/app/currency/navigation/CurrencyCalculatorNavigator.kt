/*
 * Each openCalculator call builds a fresh CurrencyCalculatorFragment and passes it to the injected
 * FragmentNavigator with the flag set to true.
 */
package app.currency.navigation

import analysis.container.FragmentNavigator
import com.quaterex.investing.ui.fragments.CurrencyCalculatorFragment

/**
 * Navigator for opening Currency Calculator screen
 */
class CurrencyCalculatorNavigator(
    private val containerHost: FragmentNavigator,
) {
    fun openCalculator() {
        val f = CurrencyCalculatorFragment()
        containerHost.openFragment(f, true)
    }
}
