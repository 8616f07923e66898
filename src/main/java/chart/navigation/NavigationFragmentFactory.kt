/*
 * Declares the single operation that turns a NavigationDataModel into a ChartSmallFragment.
 */
package chart.navigation

import app.chart.ChartSmallFragment
import com.quaterex.investing.features.chart.small.navigation.NavigationDataModel

interface NavigationFragmentFactory {
    fun createFragment(model: NavigationDataModel): ChartSmallFragment
}
