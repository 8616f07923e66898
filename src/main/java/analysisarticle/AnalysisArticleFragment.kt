/*
 * Hosts the analysis article screen inside a Compose view. It parses navigation data from the
 * fragment arguments, then renders the article root with the injected view model and term
 * resolver. The same arguments are parsed a second time in onViewCreated to set the top bar title.
 * Both reads use the same bundle, so the content and the title come from one navigation data.
 */
package analysisarticle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import analysis.article.ui.AnalysisArticleRoot
import app.content.TermResolver
import app.navigation.routers.ArticleNavigationDataParser
import app.theme.ThemedPreview
import app.topbar.setTopAppBar
import article.analysis.viewmodel.AnalysisArticleViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The analysis article screen that AnalysisArticleNavigator opens: its arguments carry the
 * navigation data that ArticleNavigationDataParser wrote.
 */
class AnalysisArticleFragment : Fragment() {
    private val argsParser by inject<ArticleNavigationDataParser>()
    private val termProvider by inject<TermResolver>()
    private val viewModel by viewModel<AnalysisArticleViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = ComposeView(requireContext()).apply {
        // Disposes the composition when the view tree's lifecycle is destroyed, so the content
        // follows the fragment's view rather than the fragment itself.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        // Without navigation data there is no article to load, and the view stays blank.
        argsParser.fromBundle(arguments)?.let { navigationData ->
            setContent {
                ThemedPreview {
                    AnalysisArticleRoot(viewModel, navigationData, termProvider)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing bundle or title leaves the bar with an empty title. The navigation button
        // hands back handling to the activity.
        setTopAppBar(
            title = argsParser.fromBundle(arguments)?.title.orEmpty(),
            onNavigationButtonClick = { activity?.onBackPressed() },
        )
    }
}
