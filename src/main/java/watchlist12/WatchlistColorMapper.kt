/*
 * Turns a color resource id into a packed color integer chosen by the resource's entry name and
 * the current theme. It also picks a price-change color from the sign character in a change
 * string, using the injected resolver.
 */
package watchlist12

import android.content.Context
import android.graphics.Color
import app.core.AppSettings
import colors.PriceChangeColorResolver

class WatchlistColorMapper(
    private val priceResourcesProvider: PriceChangeColorResolver,
    private val appSettings: AppSettings,
    private val context: Context,
) {

    fun getColorForResource(colorId: Int): Int {
        return try {
            // Only the resource's entry name is used here, not its stored color; an id with no
            // resource makes this call throw, which falls into the catch below.
            val colorName = context.resources.getResourceEntryName(colorId)
            val colorHex = when (colorName) {
                "green_up" -> if (appSettings.isDarkTheme()) "#6AC64C" else "#119907"
                "red_down" -> "#E7544D"
                "blue_bright" -> if (appSettings.isDarkTheme()) "#0A84FF" else "#006EDB"
                else -> if (appSettings.isDarkTheme()) "#8C9093" else "#333333"
            }

            Color.parseColor(colorHex)
        } catch (_: Exception) {
            Color.LTGRAY
        }
    }

    fun getChangePercentColor(changePercent: String?): Int {
        return when {
            // The minus check runs first, so a string holding both signs gets the down color; null
            // or an unsigned value such as "0.00" gets the neutral color.
            changePercent?.contains("-") == true -> priceResourcesProvider.getDownBackgroundColor()
            changePercent?.contains("+") == true -> priceResourcesProvider.getUpBackgroundColor()
            else -> priceResourcesProvider.getNeutralColor()
        }
    }
}
