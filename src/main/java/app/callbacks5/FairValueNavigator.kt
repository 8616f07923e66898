/*
 * Declares one navigation callback that takes an Activity and fair value navigation data.
 */
package app.callbacks5

import android.app.Activity
import com.quaterex.investing.api.fairValue.FairValueNavigationData

interface FairValueNavigator {
    fun navigate(
        activity: Activity,
        navigationData: FairValueNavigationData,
    )
}
