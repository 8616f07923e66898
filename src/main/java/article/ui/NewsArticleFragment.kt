/*
 * Shows a news article screen. A Compose view draws the article from navigation data parsed out of
 * the fragment arguments, while the fragment sets up the top bar and routes toolbar events to the
 * article view model. Toolbar taps arrive on a shared event flow and become article events. The
 * top bar's own action buttons call the view model directly. The tabs API is switched in onStart
 * and switched back in onStop, and each pause tells the view model that the user left the screen.
 */
package article.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.article.event.ArticleEvent
import app.article.viewmodel.NewsArticleViewModel
import app.content.TermResolver
import app.content.ui.NewsArticleRoot
import app.content.ui.showActionButton
import app.labels.NewsSectionLabels
import app.navigation7.NavigationDataParser
import app.theme.ThemedPreview
import app.toolbar2.MainTabsApi
import app.toolbar2.ToolbarEvent
import app.toolbar2.ToolbarViewModel
import app.topbar.setTopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class NewsArticleFragment : Fragment() {
    private val mainTabsApi: MainTabsApi by inject()
    private val tracker by inject<TermResolver>()
    private val argsParser by inject<NavigationDataParser>()
    private val appActions by inject<ToolbarViewModel>()
    /**
     * Parsed once, on first use, and only the title is kept. It is null when the parser returns
     * nothing for the arguments.
     */
    private val articleId by lazy { argsParser.fromBundle(arguments)?.title }
    private val viewModel by viewModel<NewsArticleViewModel>()

    private fun initArticleBottomBarObserver() {
        // Runs in the view lifecycle scope, so collection is cancelled when the view is destroyed.
        // A recreated view starts one fresh collector instead of stacking handlers.
        viewLifecycleOwner.lifecycleScope.launch {
            appActions.eventFlow.collect { event ->
                when (event) {
                    ToolbarEvent.CommentIconClicked -> viewModel.onAction(ArticleEvent.CommentIconClicked)

                    ToolbarEvent.ShareIconClicked -> viewModel.onAction(ArticleEvent.ShareArticleIconClicked)

                    is ToolbarEvent.TextSizeSelected -> viewModel.onAction(ArticleEvent.UpdateTextSize(event.zoom))

                    ToolbarEvent.TextSizeIconClicked -> viewModel.onAction(ArticleEvent.TextSizeIconClicked)

                    ToolbarEvent.SaveIconClicked -> viewModel.onAction(ArticleEvent.SaveArticleIconClicked)
                }
            }
        }
    }

    /**
     * - sets up title and navigation back action
     * - contains the article action buttons
     */
    private fun setupActionBar() {
        // Falls back to the resolved generic news label when the arguments give no title.
        val title = articleId ?: tracker.resolve(NewsSectionLabels.news)

        setTopAppBar(
            title = title,
            onNavigationButtonClick = { activity?.onBackPressed() },
            navigationIcon = Icons.Filled.ArrowBack,
            actions = { showActionButton(viewModel::onAction) },
        )
    }

    override fun onPause() {
        super.onPause()
        // Runs on every pause, so it also fires when the screen is only covered and not left for
        // good.
        viewModel.onAction(ArticleEvent.OnUserLeaveScreen)
    }

    override fun onStart() {
        super.onStart()
        // Shows the article toolbar (comment, save) in place of the tabs; retry in onStop brings
        // the tabs back, so each start is matched by one stop.
        mainTabsApi.bookmark()
    }

    override fun onStop() {
        super.onStop()
        mainTabsApi.retry()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupActionBar()
        // This must run after the view exists, because reading viewLifecycleOwner before
        // onCreateView returns throws.
        initArticleBottomBarObserver()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to the
            // fragment, which can outlive its view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // When the arguments give no navigation data, no content is set and the returned view
            // stays blank.
            argsParser.fromBundle(arguments)?.let {
                setContent {
                    ThemedPreview {
                        NewsArticleRoot(
                            viewModel = viewModel,
                            navigationData = it,
                            termProvider = tracker,
                        )
                    }
                }
            }
        }
    }
}
