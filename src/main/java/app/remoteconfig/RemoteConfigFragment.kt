/*
 * Remote config landing screen with two tappable rows and a label showing when settings were last
 * fetched. The first row asks the view model to show its reset dialog, and the second asks it to
 * reset all overrides. Results come back through three LiveData streams that either open the
 * details screen or show snackbars. The fetch timestamp is read once when the view is created and
 * formatted into the label.
 */
package app.remoteconfig

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analysis.container.FragmentNavigator
import app.snackbar.SnackbarHost
import com.quaterex.investing.R
import com.quaterex.investing.databinding.RemoteConfigFragmentBinding
import com.quaterex.investing.ui.components.ActionBarManager
import com.quaterex.investing.ui.components.ActionBarManager.ActionBarItem
import com.quaterex.investing.ui.fragments.base.BaseFragment
import com.quaterex.investing.ui.fragments.containers.LegacyAppBarOwner
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import remoteconfig.viewmodel.RemoteConfigViewModel
import java.text.SimpleDateFormat
import java.util.Locale

class RemoteConfigFragment : BaseFragment(), LegacyAppBarOwner {

    private val viewModel: RemoteConfigViewModel by viewModel()
    /**
     * Both collaborators are injected lazily through Koin; configManager is the navigator that
     * opens the details screen.
     */
    private val investingSnackbar: SnackbarHost by inject()
    private val configManager: FragmentNavigator by inject()
    private lateinit var binding: RemoteConfigFragmentBinding

    override fun getFragmentLayout(): Int {
        return R.layout.remote_config_fragment
    }

    override fun handleActionBarClicks(barManager: ActionBarManager) {
        for (i in 0 until barManager.getItemsCount()) {
            // Items without a view are skipped; every other item gets a listener that only reacts
            // to the back icon.
            if (barManager.getItemView(i) != null) {
                barManager.getItemView(i).setOnClickListener { view -> onBackClick(barManager, i, view) }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RemoteConfigFragmentBinding.inflate(inflater, container, false)

        // Both rows only notify the view model; any visible result arrives later through the
        // observers.
        binding.firstLayout.setOnClickListener { onFetchClicked(it) }
        binding.secondLayout.setOnClickListener { onResetClicked(it) }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
        // Read once here, so the label does not change if a fetch completes while the screen is
        // shown.
        binding.titleView.text = getLastFetchedText(viewModel.fetchTimestamp)
    }

    override fun prepareActionBar(barManager: ActionBarManager): View? {
        // The second item has resource id -1, so onBackClick ignores taps on it.
        val view = barManager.initItems(
            arrayOf(
                ActionBarItem(R.drawable.ic_back, R.id.menu_back),
                ActionBarItem(-1, barManager.getDefaultActionId(1))
            )
        )
        barManager.setTitleText("")
        // Click listeners are attached here, right after the items exist.
        handleActionBarClicks(barManager)
        return view
    }

    private fun initObservers() {
        // Each stream drives one effect: any resetDialogVisible value opens the details screen, a
        // resetCompleted event shows the fetching snackbar, and a resetInProgress value shows the
        // result snackbar.
        viewModel.resetDialogVisible.observe(viewLifecycleOwner, ::navigateToDetails)
        viewModel.resetCompleted.observe(viewLifecycleOwner, ::showFetchingSnackbar)
        viewModel.resetInProgress.observe(viewLifecycleOwner, ::showFetchResultSnackbar)
    }

    private fun onBackClick(actionBar: ActionBarManager, position: Int, view: View) {
        val action = actionBar.getItemResourceId(position)
        when (action) {
            R.drawable.ic_back -> activity?.onBackPressed()
        }
    }

    private fun navigateToDetails(shouldClose: Boolean) {
        // shouldClose is not read; every emission opens a new RemoteConfigDetailsFragment.
        configManager.openFragment(RemoteConfigDetailsFragment(), true)
    }

    private fun showFetchingSnackbar(event: Unit) {
        investingSnackbar.show(getString(R.string.settings_fetching))
    }

    private fun showFetchResultSnackbar(isSuccessful: Boolean?) {
        when (isSuccessful) {
            true -> investingSnackbar.show(getString(R.string.settings_fetch_results_success))
            false -> investingSnackbar.show(getString(R.string.settings_fetch_results_failure))
            // Null shows nothing, so an unset result produces no snackbar.
            null -> {}
        }
    }

    private fun formatDate(date: Long): String {
        // Day, month and year separated by dots, the literal word at, then 24-hour time; the fixed
        // English locale keeps the output the same on every device.
        val format = SimpleDateFormat("dd.MM.yyyy 'at' HH:mm:ss", Locale.ENGLISH)
        // The Long is accepted as a Number and read as epoch milliseconds.
        return format.format(date)
    }

    private fun onFetchClicked(view: View) {
        viewModel.showResetDialog()
    }

    private fun onResetClicked(view: View) {
        viewModel.onResetAllOverridesClick()
    }

    // A timestamp of -1 means the settings were never fetched.
    private fun getLastFetchedText(date: Long): String {
        // Any value other than -1, zero included, is formatted and followed by a second line of
        // fixed success text.
        return if (date == -1L) "" else "last fetched: ${formatDate(date)}\nSettings fetched successful."
    }
}
