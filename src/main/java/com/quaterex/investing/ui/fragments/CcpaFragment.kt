/*
 * Shows the CCPA page of the legal pager, sharing a LegalViewModel scoped to the parent fragment,
 * the same instance the disclaimer page reads. onCreateView inflates the binding, sends link and
 * body taps to view-model actions, and observes loading and opt-out results for the view's
 * lifetime. While a request loads, the progress bar stands in for the link; each result shows a
 * success or failure snackbar.
 */
package com.quaterex.investing.ui.fragments

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.analytics3.PerfTrace
import app.snackbar.SnackbarHost
import app.viewmodels.LegalViewModel
import com.quaterex.investing.InvestingApplication
import com.quaterex.investing.R
import com.quaterex.investing.databinding.CcpaFragmentBinding
import org.koin.android.ext.android.inject

class CcpaFragment : LegalPagerFragment() {

    /**
     * Resolved lazily from Koin on first use.
     */
    private val investingSnackbar by inject<SnackbarHost>()

    override val title: String
        get() = InvestingApplication.instance.getString(R.string.CCPA_section_title)

    private lateinit var viewModel: LegalViewModel

    override val fragmentLayout: Int
        get() = 0

    private lateinit var binding: CcpaFragmentBinding


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The trace covers inflation and all wiring, and is stopped just before the view is
        // returned.
        val trace = PerfTrace(this, "onCreateView")
        trace.start()
        binding = CcpaFragmentBinding.inflate(inflater, container, false)
        // requireParentFragment throws if this page is not nested in a parent fragment.
        viewModel = ViewModelProvider(requireParentFragment()).get(LegalViewModel::class.java)
        binding.linkText.setOnClickListener {
            viewModel.onOptOutClick()
        }
        binding.titleText.text = viewModel.ccpaText
        binding.bodyText.setOnClickListener {
            viewModel.scrollToPrivacy()
        }
        // Tied to viewLifecycleOwner so observers end with the view and are not stacked when the
        // view is recreated.
        viewModel.isLoading.observe(viewLifecycleOwner) {
            if (it) {
                binding.progressBar.visibility = View.VISIBLE
                // INVISIBLE keeps the link's space so the layout does not shift while the progress
                // bar shows.
                binding.linkText.visibility = View.INVISIBLE
            } else {
                binding.progressBar.visibility = View.GONE
                binding.linkText.visibility = View.VISIBLE
            }
        }
        viewModel.optOutResult.observe(viewLifecycleOwner) {
            val textResId =
                if (it) {
                    R.string.ccpa_reqeust_success
                } else {
                    R.string.ccpa_request_fail
                }
            investingSnackbar.show(meta.getTerm(textResId))
        }
        // Without LinkMovementMethod, links inside ccpaText would not respond to taps.
        binding.titleText.movementMethod = LinkMovementMethod.getInstance()
        trace.stop()
        return binding.root
    }


}
