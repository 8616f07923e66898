/*
 * Builds a ChartSmallFragment whose arguments hold the model, packed by
 * NavigationDataBundleParser, so that the same parser's fromBundle can read it back under the
 * matching key.
 */
package chart.navigation

import app.chart.ChartSmallFragment
import com.quaterex.investing.features.chart.small.navigation.NavigationDataModel

class NavigationFragmentFactoryImpl(
    private val dataParser: NavigationDataBundleParser
) : NavigationFragmentFactory {

    override fun createFragment(model: NavigationDataModel): ChartSmallFragment {
        return ChartSmallFragment().apply {
            arguments = dataParser.toBundle(model)
        }
    }
}
