/*
 * Shows an articles list in Compose under a toolbar that has a search action. The toolbar is set
 * up in onCreate, before onCreateView builds the fragment's view. The view wraps the list in
 * ThemedPreview and passes it the header's label and screenId, the fixed "crypto" value and true.
 * The toolbar title and the header label both come from the same term resolved through the
 * injected resolver, and the search icon hands its click to the injected navigator.
 */
package analysis.pager.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import app.content.Term
import app.content.TermResolver
import app.feed2.ArticlesNavigationData as NavigationData2
import app.header.ScreenHeader
import app.instruments.ui2.Articles
import com.quaterex.investing.R
import app.search6.SearchNavigator
import app.theme.ThemedPreview
import app.theme.appColors
import app.topbar.TopAppBar
import app.topbar.setToolbarContent
import app.ui.modifiers.clickableNoRipple
import org.koin.android.ext.android.inject

class AnalysisFragment : Fragment() {

    /**
     * Koin resolves this lazily on first access, and that first access happens in onCreate when
     * setupContent resolves the toolbar title.
     */
    private val stringResolver by inject<TermResolver>()
    private val viewModel by inject<SearchNavigator>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return ComposeView(requireContext()).apply {
            // The composition is tied to the fragment's view lifecycle, so it is disposed when the
            // view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            // The label resolves the same "analysis" term as the toolbar title, so the list's
            // header and the toolbar show the same text.
            val screenHeader = ScreenHeader(
                label = stringResolver.resolve(Term("analysis", "Analysis")))

            setContent {
                ThemedPreview {
                    Articles(NavigationData2(screenHeader.label, screenHeader.screenId, "crypto"), true)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView, so the toolbar already has its content when the Compose view
        // is created.
        setupContent()
    }

    private fun setupContent() {
        setToolbarContent {
            TopAppBar(
                title = stringResolver.resolve(Term("analysis", "Analysis")),
                navigationIcon = null,
                onNavigationButtonClick = {},
                actions = {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_search),
                        modifier = Modifier.padding(24.dp).clickableNoRipple {
                            // The icon has no ripple and a null contentDescription, and its only
                            // effect is this call to the navigator.
                            viewModel.openMultiSearch()
                        },
                        tint = MaterialTheme.colors.appColors.icon.secondary,
                        contentDescription = null
                    )
                })
        }
    }
}
