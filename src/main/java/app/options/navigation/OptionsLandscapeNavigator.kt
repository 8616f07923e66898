/*
 * Starts the landscape options activity with its navigation data packed by
 * OptionsLandscapeDataParser, whose fromBundle reads it back under the same key.
 */
package app.options.navigation

import android.content.Context
import android.content.Intent
import com.quaterex.investing.feature.options.activity.OptionsLandscapeActivity
import com.quaterex.investing.feature.options.router.OptionsLandscapeActivityNavigationData

/**
 * Opens the full-screen (landscape) options table.
 */
class OptionsLandscapeNavigator(
    private val dataParser: OptionsLandscapeDataParser
) {
    fun open(context: Context, data: OptionsLandscapeActivityNavigationData) {
        // The data travels only as intent extras, so the activity must read it with the same
        // parser.
        context.startActivity(Intent(context, OptionsLandscapeActivity::class.java).putExtras(dataParser.toBundle(data)))
    }
}
