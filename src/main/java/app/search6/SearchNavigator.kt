/*
 * Declares entry points for opening the general multi-search or a search that is tied to one
 * portfolio.
 */
package app.search6

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

interface SearchNavigator {
    fun openMultiSearch(searchType: SearchType? = null)
    fun openPortfolioSearch(context: Context, portfolioId: Long, resultLauncher: ActivityResultLauncher<Intent>)
}
