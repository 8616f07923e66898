/*
 * Shows a Compose screen that lists the repository's editions, with one row per edition and
 * dividers between rows; tapping a row asks the view model to change to that edition. onCreateView
 * records a click through the view model and returns a ComposeView built by renderContent.
 * onViewCreated then starts collecting the view model's events, and each event shows the same
 * translated snackbar message. The toolbar's back action hands off to the activity's back
 * handling.
 */
package editions.chooser.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.ui.widgets.EditionItem
import app.ui.widgets.Toolbar
import editions.chooser.EditionChooserViewModel
import app.edition2.EditionList as EditionsRepository
import kotlinx.coroutines.launch
import common.experiments.StringResourceProvider
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.snackbar.SnackbarHost as InvestingSnackbar
import app.theme.ThemedPreview
import app.theme.appColors

class LanguagePreferenceFragment : Fragment() {
    private val translations: StringResourceProvider by inject()
    private val editionsRepository: EditionsRepository by inject()
    private val investingSnackbar: InvestingSnackbar by inject()
    private val viewModel: EditionChooserViewModel by viewModel()

    @Composable
    private fun renderContent() {
        // Remembered so the same scaffold state survives recomposition.
        val scaffoldState = rememberScaffoldState()
        ThemedPreview {
            Scaffold(
                topBar = {
                    val title = translations.getStringByKey("select_edition_screen_title")
                    Toolbar(title) { requireActivity().onBackPressed() }
                },
                scaffoldState = scaffoldState,
                backgroundColor = MaterialTheme.colors.appColors.backgroundColor.primary
            ) {
                // This is read inside the content lambda, so the repository is asked again
                // whenever this content recomposes.
                val editions = editionsRepository.getEditions()

                LazyColumn {
                    itemsIndexed(editions) { index, item ->
                        val isActive: Boolean = viewModel.loading.value
                        EditionItem(item, { edition ->
                            viewModel.changeEdition(requireActivity(), edition)
                        }, isActive)

                        // No divider after the last edition
                        if (index < editions.lastIndex) {
                            // With three editions lastIndex is 2, so dividers follow only rows 0
                            // and 1, and a single edition gets none.
                            Divider(color = MaterialTheme.colors.appColors.palette.grey4)
                        }
                    }
                }
            }
        }
    }

    private fun observeErrorState() {
        // This uses the view's lifecycle scope, so collection stops when the view is destroyed,
        // and a new view starts a new collector.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.events
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect {
                    // The event's value is ignored, and every emission shows this one generic
                    // message.
                    investingSnackbar.show(translations.getStringByKey("something_went_wrong_text"))
                }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeErrorState()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        // This runs every time the fragment's view is created, not once per fragment.
        viewModel.trackClick()

        return ComposeView(requireContext()).apply {
            setContent {
                renderContent()
            }
        }
    }
}
