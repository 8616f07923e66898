/*
 * A full-screen dialog lets the user search for a value for one chart axis and pick it from a
 * list. The axis type and current selection travel in the arguments bundle and, with the shared
 * view model, are handed to the axis view model when it is first used. Search-bar text goes to
 * that view model, which sends back results for the list adapter, a flag for the clear button, and
 * events that clear the text or close the dialog. The back button and cancelling the dialog both
 * go to onBackClicked. onCreateView must build the binding before onViewCreated wires the adapter,
 * title and observers to it.
 */
package com.quaterex.investing.ui.fragments.valdaTo

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import selection.GalvaLixSelection
import com.crypto.currency.R
import com.quaterex.investing.databinding.GalvaLixAxisPopUpBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.galvalix.model.AxisType
import galvaLix.GalvaLixAxisViewModel
import galvaLix.GalvaLixSharedViewModel
import adapters.PeerCompareSearchAdapter
import app.analytics3.PerfTrace as ScreenTrace

class GalvaLixAxisPopUpFragment : DialogFragment() {

    private lateinit var binding: GalvaLixAxisPopUpBinding

    private lateinit var searchAdapter: PeerCompareSearchAdapter

    /**
     * Koin scopes this view model to the host activity, so this dialog and the screens that share
     * it use the same instance.
     */
    private val tempViewModel by sharedViewModel<GalvaLixSharedViewModel>()
    /**
     * The parameters are read only when the view model is first accessed, so the arguments from
     * newInstance must already be set; a missing axis type fails the cast to AxisType.
     */
    private val axisViewModel by viewModel<GalvaLixAxisViewModel> {
        parametersOf(
            tempViewModel,
            arguments?.get(ARGUMENT_KEY_AXIS_TYPE) as AxisType,
            arguments?.getSerializable(ARGUMENT_KEY_CURRENT_SELECTION)
        )
    }

    companion object {
        private const val ARGUMENT_KEY_AXIS_TYPE = "argument_key_axis_type"
        private const val ARGUMENT_KEY_CURRENT_SELECTION = "argument_key_current_selection"

        @JvmStatic
        fun newInstance(axisType: AxisType, currentSelection: GalvaLixSelection): GalvaLixAxisPopUpFragment {
            return GalvaLixAxisPopUpFragment().apply {
                arguments = bundleOf(
                    ARGUMENT_KEY_AXIS_TYPE to axisType,
                    ARGUMENT_KEY_CURRENT_SELECTION to currentSelection
                )
            }
        }
    }

    /**
     * Cancelling, for example with the system back key, goes to the same handler as the on-screen
     * back button.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        axisViewModel.onBackClicked()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog is created, or the full-screen
        // theme is not applied.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val trace = ScreenTrace(this, "onCreateView")
        trace.start()

        // The binding outlives the view, so inflation, click listeners and the search text
        // listener are set up only once per fragment instance.
        if (!::binding.isInitialized) {
            binding = GalvaLixAxisPopUpBinding.inflate(inflater, container, false)

            binding.backButton.setOnClickListener {
                axisViewModel.onBackClicked()
            }

            binding.clearSearch.setOnClickListener {
                axisViewModel.onClearSearchClicked()
            }

            initSearchBarTypingListener()
        }

        // This is registered each time a view is created and removed in onDestroyView, so
        // observers do not pile up.
        axisViewModel.searchButtonVisibility.observe(this, searchButtonObserver)

        trace.stop()
        return binding.root
    }


    override fun onDestroyView() {
        axisViewModel.searchButtonVisibility.removeObserver(searchButtonObserver)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val trace = ScreenTrace(this, "onViewCreated")
        trace.start()
        // The dialog window resizes when the soft keyboard opens, instead of letting the keyboard
        // cover the window.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        super.onViewCreated(view, savedInstanceState)
        // The adapter has to exist before initObservers runs, because the searchResults observer
        // submits lists to it.
        initDropListPopUpAdapter()
        setDropListPopUpTitle()
        initObservers()
        trace.stop()
    }

    private fun initDropListPopUpAdapter() {
        searchAdapter = PeerCompareSearchAdapter(axisViewModel)
        binding.dropList.adapter = searchAdapter
    }

    private fun initObservers() {
        // These observers are tied to the view lifecycle, so they stop when the view is destroyed.
        axisViewModel.clearSearchTextEvent.observe(viewLifecycleOwner) {
            binding.searchBar.text?.clear()
        }
        axisViewModel.dismissEvent.observe(viewLifecycleOwner) {
            dismiss()
        }
        axisViewModel.searchResults.observe(viewLifecycleOwner) {
            searchAdapter.submitList(it)
        }
    }

    /**
     * This is kept as a field so that onDestroyView can remove the same instance it registered.
     */
    private val searchButtonObserver = Observer<Boolean> { isVisible ->
        binding.clearSearch.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun initSearchBarTypingListener() {
        binding.searchBar.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // Every edit sends the trimmed text, so "  abc " arrives as "abc" and input made
                // only of spaces arrives as an empty query.
                axisViewModel.onSearchQueryChanged(s.toString().trim())
            }
        })
    }

    private fun setDropListPopUpTitle() {
        // The title joins the axis type's string resource and its translated term with a space, so
        // "Sector" and "Revenue" give "Sector Revenue".
        binding.searchScreenTitle.text = "${getString(axisViewModel.axisType.titleRes)} ${axisViewModel.translations.getTerm(axisViewModel.axisType.termKey)}"
    }
}
