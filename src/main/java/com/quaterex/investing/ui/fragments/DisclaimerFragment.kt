/*
 * Shows the disclaimer page of the legal pager, reading its text from the LegalViewModel scoped to
 * the parent fragment. Its title is looked up through MetaDataHelper rather than plain string
 * resources. onCreateView inflates the binding, sets the terms text, makes its links tappable and
 * times the work with a PerfTrace.
 */
package com.quaterex.investing.ui.fragments

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.analytics3.PerfTrace
import app.viewmodels.LegalViewModel
import com.quaterex.investing.InvestingApplication
import com.quaterex.investing.R
import com.quaterex.investing_base.controller.content_provider.MetaDataHelper
import com.quaterex.investing.databinding.DisclaimerFragmentBinding

class DisclaimerFragment : LegalPagerFragment() {

    override val title: String
        get() = MetaDataHelper.getInstance(InvestingApplication.instance).getTerm(R.string.disclaimer_section_title)

    private lateinit var viewModel: LegalViewModel
    private lateinit var binding: DisclaimerFragmentBinding

    override val fragmentLayout: Int
        get() = 0

     override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?{
        val trace = PerfTrace(this, "onCreateView")
        trace.start()
        binding = DisclaimerFragmentBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(requireParentFragment()).get(LegalViewModel::class.java)
        // Read once, not observed, so later changes to termsText only show after the view is
        // recreated.
        binding.disclaimerText.text = viewModel.termsText
        // Needed for links in the terms text to respond to taps.
        binding.disclaimerText.movementMethod = LinkMovementMethod.getInstance()
        trace.stop()
        return binding.root
    }

}
