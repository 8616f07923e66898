/*
 * Shows remote config settings in a searchable list and lets one setting at a time be overridden
 * or reset through a dialog. Text typed in the action bar search field goes to the view model's
 * search, whose items LiveData feeds the RecyclerView adapter. When the view model publishes a
 * selected detail, a RemoteConfigSettingsDialog opens with that setting and its current value. The
 * dialog's save and reset callbacks go back to the view model as an override or a reset. Setup
 * runs in a fixed order: the binding is inflated in onCreateView, then the adapter is built before
 * observers start and refresh loads the settings.
 */
package app.remoteconfig

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics3.PerfTrace
import app.core2.SpacingItemDecoration
import app.search.UiSetting
import com.quaterex.investing.R
import com.quaterex.investing.databinding.RemoteConfigDetailsFragmentBinding
import com.quaterex.investing.ui.components.ActionBarManager
import com.quaterex.investing.ui.components.ActionBarManager.ActionBarItem
import com.quaterex.investing.view.components.EditTextExtended
import com.quaterex.investing.ui.fragments.base.BaseFragment
import com.quaterex.investing.ui.fragments.containers.LegacyAppBarOwner
import common.settings.RemoteConfigKey
import org.koin.androidx.viewmodel.ext.android.viewModel
import remoteconfig.viewmodel.RemoteConfigDetailsViewModel

class RemoteConfigDetailsFragment : BaseFragment(), RemoteConfigSettingsDialogListener, LegacyAppBarOwner {

    /**
     * Obtained lazily through Koin; the adapter, the search field and the dialog callbacks all
     * share this instance.
     */
    private val viewModel: RemoteConfigDetailsViewModel by viewModel()
    /**
     * Set in onCreateView; it is lateinit, so reading it earlier throws.
     */
    private lateinit var binding: RemoteConfigDetailsFragmentBinding
    /**
     * Created in setupRecycler, which must run before any items arrive through onItemsChanged.
     */
    private lateinit var adapter: RemoteConfigItemAdapter

    override fun getFragmentLayout(): Int {
        return R.layout.remote_config_details_fragment
    }

    override fun handleActionBarClicks(barManager: ActionBarManager) {
        setupSearch(barManager)

        for (i in 0 until barManager.getItemsCount()) {
            // Items without a view are skipped; each remaining item, the search field included,
            // gets the same handler, which only acts on the back icon.
            if (barManager.getItemView(i) != null) {
                barManager.getItemView(i).setOnClickListener { view -> onBackClick(barManager, i, view) }
            }
        }
    }

    private fun setupSearch(barmanager: ActionBarManager) {
        // prepareActionBar registers the search item with its layout resource as its id, so the
        // same layout id finds it here.
        barmanager.getItemViewById(R.layout.custom_search_edit_text)
            .findViewById<EditTextExtended>(R.id.edit_txt)
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(text: Editable?) {
                    // Null text becomes an empty query, so every edit, including clearing the
                    // field, reaches the view model.
                    viewModel.search(text?.toString() ?: "")
                }

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Measures only the binding inflation between start and stop.
        val trace = PerfTrace(this, "onCreateView")
        trace.start()

        binding = RemoteConfigDetailsFragmentBinding.inflate(inflater, container, false)

        trace.stop()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val trace = PerfTrace(this, "onViewCreated")
        trace.start()

        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before observers attach, because onItemsChanged writes to the
        // lateinit adapter; refresh runs last so its results reach observers that are already
        // attached.
        setupRecycler()
        initObservers()
        fetchSettings()

        trace.stop()
    }

    private fun initObservers() {
        viewModel.getItems().observe(viewLifecycleOwner, ::onItemsChanged)
        viewModel.getSelectedDetail().observe(viewLifecycleOwner, ::onDetailsChanged)
    }

    private fun fetchSettings() {
        viewModel.refresh()
    }

    private fun setupRecycler() {
        // The adapter receives the view model itself rather than separate callbacks.
        adapter = RemoteConfigItemAdapter(viewModel)
        binding.recyclerView.adapter = adapter

        binding.recyclerView.addItemDecoration(
            SpacingItemDecoration(
                bottom = resources.getDimensionPixelSize(R.dimen.quarter_activity_vertical_margin)
            )
        )
    }

    private fun onBackClick(actionBar: ActionBarManager, position: Int, view: View) {
        val action = actionBar.getItemResourceId(position)
        // Only the back icon has an action; any other resource id falls through with no effect.
        when (action) {
            R.drawable.ic_back -> activity?.onBackPressed()
        }
    }

    override fun prepareActionBar(barManager: ActionBarManager): View? {
        val view = barManager.initItems(
            arrayOf(
                ActionBarItem(R.drawable.ic_back, R.id.menu_back),
                ActionBarItem(R.layout.custom_search_edit_text, R.id.menu_search)
            )
        )
        barManager.setTitleText(getString(R.string.remote_config_title))
        return view
    }

    private fun onItemsChanged(items: List<UiSetting>) {
        submitItems(items)
    }

    private fun onDetailsChanged(details: UiSetting.Item) {
        showDetailsDialog(details)
    }

    private fun submitItems(items: List<UiSetting>) {
        adapter.submitList(items)
    }

    private fun showDetailsDialog(itemDetails: UiSetting.Item) {
        // If the fragment is not attached to an activity, the selection is dropped and no dialog
        // appears.
        if (activity != null) {
            RemoteConfigSettingsDialog.newInstance(itemDetails.setting, itemDetails.currentValue)
                .show(childFragmentManager, RemoteConfigDetailsFragment.TAG)
        }
    }

    override fun onSettingSaved(setting: RemoteConfigKey, value: String) {
        // Dialog callbacks are forwarded unchanged to the view model.
        viewModel.overrideSetting(setting, value)
    }

    override fun onSettingReset(setting: RemoteConfigKey) {
        viewModel.resetSetting(setting)
    }

    companion object {
        /**
         * Used as the tag of the settings dialog added to the child fragment manager.
         */
        const val TAG = "FirebaseRemoteConfigDetailsFragment"
    }
}
