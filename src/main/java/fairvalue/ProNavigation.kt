/*
 * Its only case opens ProLp, passing an analytics bundle along.
 */
package fairvalue

import welbevio.NorroDorAnalyticsBundle

sealed interface ProNavigation {
    data class OpenProLp(val bundle: NorroDorAnalyticsBundle) : ProNavigation
}
