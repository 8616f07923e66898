/*
 * A full-screen search dialog that sends each edit of the search field to its own view model and
 * shows the results that view model publishes. That search view model is built with a view model
 * shared with the host activity. Back, clear and dismiss actions flow through view model methods,
 * and the view model answers through observed events that clear the field or close the dialog. All
 * observers are tied to the view lifecycle, so they bind to the views created in onCreateView.
 */
package com.quaterex.investing.ui.fragments.searchables

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import com.crypto.currency.R
import com.quaterex.investing.databinding.GalvaLixSearchFragmentBinding
import snackbar.SnackbarHelper
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import galvalix.GalvaLixSearchViewModel
import galvalix.GalvaLixSharedViewModel
import adapters.PeerCompareSearchAdapter
import app.analytics3.PerfTrace as ScreenTrace

class GalvaLixSearchFragment : DialogFragment() {
    private val galvaLixViewModel: GalvaLixSharedViewModel by sharedViewModel()
    /**
     * The search view model is built with the shared instance as its parameter, so both view
     * models are in place before it is first used.
     */
    private val viewModel: GalvaLixSearchViewModel by viewModel { parametersOf(galvaLixViewModel) }

    private lateinit var binding: GalvaLixSearchFragmentBinding
    private lateinit var adapter: PeerCompareSearchAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is built, for the full-screen theme to
        // apply.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The trace covers only view inflation, listener wiring and observer setup.
        val screenTrace = ScreenTrace(this, "onCreateView")
        screenTrace.start()
        binding = GalvaLixSearchFragmentBinding.inflate(inflater, container, false)

        binding.backIcon.setOnClickListener {
            viewModel.onBackClicked()
        }

        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
                viewModel.onSearchTextChanged(s.toString())
        })

        binding.clearSearch.setOnClickListener {
            viewModel.onClearClicked()
        }

        // These observers are kept in fields so that onDestroyView can remove the same instances.
        viewModel.clearButtonVisible.observe(viewLifecycleOwner, clearSearchButtonVisibleObserver)

        viewModel.isLoading.observe(viewLifecycleOwner, isLoadingObserver)

        initAdapter()
        initObserver()
        screenTrace.stop()

        return binding.root
    }

    /**
     * Binding is read only when a value arrives, and values arrive only after the observe calls in
     * onCreateView, once binding has been set.
     */
    private val clearSearchButtonVisibleObserver = Observer<Boolean> {
        binding.clearSearch.visibility = if (it) View.VISIBLE else View.GONE
    }

    private val isLoadingObserver = Observer<Boolean> {
        // The progress bar and spinner always show and hide together.
        binding.watchlistSearchProgressBar.visibility = if (it) View.VISIBLE else View.GONE
        binding.spinnerView.visibility = if (it) View.VISIBLE else View.GONE
    }

    private fun initAdapter() {
        // The adapter is given the view model itself rather than a callback.
        adapter = PeerCompareSearchAdapter(viewModel)
        binding.searchResultRecyclerView.adapter = adapter
    }

    private fun initObserver() {
        viewModel.searchResults.observe(viewLifecycleOwner, Observer {
            adapter.submitList(it)
            // Move the list back to the first result
            binding.searchResultRecyclerView.A1(0)
        })

        viewModel.errorMessage.observe(viewLifecycleOwner, Observer {
            SnackbarHelper.showMessage(binding.root, it.message)
        })

        viewModel.dismissEvent.observe(viewLifecycleOwner, Observer {
            // Only a true value acts, so a false emission leaves the dialog open.
            if (it) {
                dismiss()
            }
        })

        viewModel.clearSearchEvent.observe(viewLifecycleOwner, Observer {
            if (it) {
                // Clearing the text fires onTextChanged, so the view model also receives an empty
                // query.
                binding.searchEditText.text?.clear()
            }
        })
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs after the base dismissal, whatever caused the dialog to close.
        viewModel.onDismissed()
    }

    override fun onDestroyView() {
        viewModel.clearButtonVisible.removeObserver(clearSearchButtonVisibleObserver)
        viewModel.isLoading.removeObserver(isLoadingObserver)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Resizing keeps the result list above the soft keyboard; nothing happens when no dialog
        // exists.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        super.onViewCreated(view, savedInstanceState)
    }
}
