/*
 * Supplies ad and analytics parameters for a news screen, derived from the link path and screen id
 * given at construction; every value is recomputed on each call.
 */
package news2

import app.screens2.ScreenNames
import com.quaterex.investing.services.ads.ScreenAnalyticsParams
import dfp.DfpSectionsPrefs

class NewsAdParameters(
    private val dfpSectionHelper: DfpSectionsPrefs,
    private val smlLink: String,
    private val screenId: Int,
) : ScreenAnalyticsParams() {
    override fun getFirstNavigationLevel(): String {
        return "news"
    }

    override fun getSecondNavigationLevel(): String {
        // Example: "/news/stock-market" becomes "stock market". Dashes are replaced first, and
        // "/news/" still matches afterwards because it contains no dash.
        return smlLink.replace("-", " ").replace("/news/", "")
    }

    override fun getCustomParameters(): Map<String, String> {
        return mapOf(
            "MMT_ID" to "2",
            "Screen_ID" to screenId.toString(),
            "Section" to dfpSectionHelper.getSectionValue("2")
        )
    }

    override fun getScreenKey(): String {
        return ScreenNames.getName(screenId)
    }

    override fun getScreenPath(): String {
        return smlLink
    }
}
