/*
 * Routes search requests to one of two flows. A remote-config flag, read on every call, chooses
 * between the search-type listener and the older SearchMultiFragment. Portfolio search starts
 * SearchActivity with the ADD_POSITION origin through the caller's result launcher, so the result
 * goes back to the caller.
 */
package searchnavigation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.quaterex.investing.data.enums.SearchOrigin
import com.quaterex.investing.ui.activities.SearchActivity
import analysis.container.FragmentNavigator
import androidx.activity.result.ActivityResultLauncher
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader
import app.search6.SearchNavigator
import app.search6.SearchType
import app.search6.SearchTypeListener
import searchui.SearchMultiFragment

class SearchNavigatorImpl(
    private val remoteConfigRepository: SettingValueReader,
    private val containerHost: FragmentNavigator,
    private val searchRouter: SearchTypeListener,
) : SearchNavigator {

    override fun openMultiSearch(searchType: SearchType?) {
        if (remoteConfigRepository.getBoolean(RemoteConfigKey.NEW_SEARCH_ENABLED)) {
            // The search type is passed on unchanged, even when it is null, and the listener
            // handles that case.
            searchRouter.onSearchTypeSelected(type = searchType)
        } else {
            val searchFragment = SearchMultiFragment()

            // A null type falls back to QUOTES, and its position becomes the tab argument stored
            // under "TAB_TAG".
            val tabTag = (searchType ?: SearchType.QUOTES).position

            searchFragment.arguments = Bundle().apply {
                putInt("TAB_TAG", tabTag)
            }

            containerHost.openFragment(searchFragment, true)
        }
    }

    override fun openPortfolioSearch(context: Context, portfolioId: Long, resultLauncher: ActivityResultLauncher<Intent>) {
        // The launcher must already be registered by the caller. The portfolio id goes under
        // "portfolio_id", the key the receiving side reads.
        resultLauncher.launch(SearchActivity.createIntentForOrigin(SearchOrigin.ADD_POSITION, context).apply {
            putExtra("portfolio_id", portfolioId)
        })
    }
}
