/*
 * Displays a recommendation list that is driven by view model state. In onViewCreated the view
 * sets its labels from the string provider, builds the recycler view and adapter, and then starts
 * collecting state. Each state switches between the progress bar and the content, and new lists
 * are appended to the adapter. Adapter clicks go through handleAction to the navigator. The host
 * starts loading through setConfig and requests more items through scrollToPosition.
 */
package app.outbrain.ui3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.outbrain.OutbrainNavigationDataModel
import app.outbrain.OutbrainSources
import app.outbrain.ui.OutbrainAdapter
import app.outbrain.widget.ListState
import app.outbrain.widget.OutbrainItemModel
import app.outbrain.widget.OutbrainWidgetConfigModel
import app.outbrain.widget.WidgetIntent
import app.styles.FragmentViewBindingDelegate
import app.styles.hide
import app.styles.show
import com.quaterex.investing.R
import com.quaterex.investing.feature.outbrain.databinding.OutbrainFragmentBinding
import com.outbrain.OBSDK.Outbrain
import common.experiments.StringResourceProvider
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import outbrain.viewmodel.OutbrainViewModelOld
import recommendation.navigation.OutbrainOpenArticleRouter

class OutbrainFragment : Fragment() {

    /**
     * Rebuilt on each setupRecyclerView, so it belongs to the current view. updateAdapter calls it
     * with ?. and does nothing while it is null.
     */
    private var adapter: OutbrainAdapter? = null

    /**
     * Reference to the last list appended, compared by identity rather than by content, so an
     * equal but new list is still appended.
     */
    private var lastLoadedData: List<OutbrainItemModel>? = null

    private val binding by FragmentViewBindingDelegate(OutbrainFragmentBinding::class.java, this)

    private val viewModel by viewModel<OutbrainViewModelOld>()

    private val stringProvider: StringResourceProvider by inject()

    private val navigator: OutbrainOpenArticleRouter by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.outbrain_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Both labels are looked up by key through the provider instead of from string
            // resources.
            emptyText.text = stringProvider.getStringByKey(OutbrainSources.sponsoredStories.define)
            titleText.text = stringProvider.getStringByKey(OutbrainSources.recommendedBy.define)
        }

        setupRecyclerView()
        initObservers()
    }

    private fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and starts again when it
            // returns. A restart can deliver the current state again, which is why updateAdapter
            // checks identity.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.state.collect {
                        renderScreenState(it)
                    }
                }
            }
        }
    }

    private fun updateAdapter(data: List<OutbrainItemModel>) {
        // Items are appended rather than replaced, so every new LoadedState adds its list to what is
        // already shown; the same list delivered again after a restart is skipped.
        if (data === lastLoadedData) return
        lastLoadedData = data
        adapter?.addItems(data)
    }

    private fun hideOutbrainContainer() {
        binding.contentLayout.hide()
    }

    private fun renderScreenState(screenState: ListState) {
        when (screenState) {
            is ListState.LoadingState -> {
                // Only the loader is shown here; contentLayout keeps whatever visibility the
                // previous state left.
                binding.progressBar.show()
            }
            is ListState.LoadedState -> {
                binding.progressBar.hide()
                // Showing the container here undoes the hide from an earlier ErrorState.
                binding.contentLayout.show()
                updateAdapter(screenState.data)
            }
            is ListState.ErrorState -> {
                binding.progressBar.hide()
                // The whole container is hidden, not just the loader, until a later load succeeds.
                hideOutbrainContainer()
            }
        }
    }

    private fun setupRecyclerView() {
        // The new adapter starts empty. Without this reset, a recreated view receiving the same
        // list object would skip it and show no items.
        lastLoadedData = null
        adapter = OutbrainAdapter {
            handleAction(it)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // If the divider drawable cannot be loaded, the decoration keeps its default divider.
        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL).also { itemDecor ->
            ContextCompat.getDrawable(requireContext(), R.drawable.outbrain_divider)?.let {
                itemDecor.setDrawable(it)
            }
        }
        binding.recyclerView.addItemDecoration(dividerItemDecoration)

        binding.recyclerView.adapter = adapter
        binding.recyclerView.itemAnimator = null
    }

    private fun handleAction(action: WidgetIntent) {
        when (action) {
            is WidgetIntent.IconClickIntent -> navigator.openUrl(action.url, activity)
            is WidgetIntent.ItemClickIntent -> {
                // The item URL comes from the Outbrain SDK for the clicked data, then goes to the
                // router with the paid flag and source name.
                val url = Outbrain.getUrl(action.data)
                val isPaid = action.isPaid
                val sourceName = action.sourceName
                navigator.openRecommendation(OutbrainNavigationDataModel(url, isPaid, sourceName), activity)
            }
            is WidgetIntent.LoadDataIntent,
            is WidgetIntent.LoadDataFromUrlIntent,
            WidgetIntent.LoadNextPageIntent,
            WidgetIntent.ShowLoadingIndicatorIntent -> {
                // do nothing
            }
        }
    }

    /**
     * Only triggers loading; the results arrive later through the state collected in
     * initObservers.
     */
    fun setConfig(config: OutbrainWidgetConfigModel) {
        viewModel.loadArticles(config)
    }

    /**
     * Does no scrolling itself; the position is only passed to the view model's next-page loading.
     */
    fun scrollToPosition(scrollPosition: Int) {
        viewModel.loadNextPage(scrollPosition)
    }
}
