/*
 * Abstraction for moving to the holdings screen with the given navigation data.
 */
package holdings.navigation2

import com.quaterex.investing.holdings.router.HoldingsNavigationData

internal interface HoldingsNavigator {

    fun navigate(data: HoldingsNavigationData)
}
