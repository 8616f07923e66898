/*
 * Screen that hosts a news list in a child container and fills the shared toolbar with a resolved
 * title and a search icon. On view creation it first commits a NewsListFragment into the
 * container, then sets the toolbar content. Its two injected dependencies resolve the title text
 * and open multi-search.
 */
package news.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import app.content.Term
import app.content.TermResolver
import app.search6.SearchNavigator
import app.theme.resolveTheme
import app.topbar.TopAppBar
import app.topbar.setToolbarContent
import app.ui.modifiers.clickableNoRipple
import com.quaterex.investing.R
import newslist.NewsListFragment
import org.koin.android.ext.android.inject

class NewsFragment : Fragment() {

    private val topBarViewModel: SearchNavigator by inject()
    private val newsViewModel: TermResolver by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.rtk_fragment_news, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val newsListContainer = view.findViewById<FrameLayout>(R.id.news_list_container)
        val fragment = NewsListFragment.newInstance(74, "", "")
        // Using replace rather than add means that when the view is created again, any list
        // already in the container is swapped out rather than a second one being stacked on top.
        childFragmentManager
            .beginTransaction()
            .replace(newsListContainer.id, fragment)
            .commit()

        showNewsContent()
    }

    private fun showNewsContent() {
        // The toolbar content is set again on every view creation, so its title and action always
        // come from this screen.
        setToolbarContent {
            // The search icon opens multi-search without ripple feedback and takes its tint from
            // the theme palette. The navigation button does nothing, and no navigation icon is
            // drawn.
            TopAppBar(
                title = newsViewModel.resolve(Term("news", "News")),
                onNavigationButtonClick = {},
                navigationIcon = null,
                actions = {
                    Icon(
                        painter = painterResource(R.drawable.drawable_search_feed),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(24.dp)
                            .clickableNoRipple { topBarViewModel.openMultiSearch() },
                        tint = resolveTheme(MaterialTheme.colorScheme).palette.iconTint
                    )
                },
            )
        }
    }
}
