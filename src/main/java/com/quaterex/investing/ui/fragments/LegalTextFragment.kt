/*
 * One class serves two tabs. The tab name is written to the arguments in newInstance and read back
 * on each access. It picks both the title term and which LegalViewModel text is shown. The view
 * model comes from the parent fragment's store, so this page must be a child of the fragment that
 * created it there.
 */
package com.quaterex.investing.ui.fragments

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import app.viewmodels.LegalViewModel
import app.viewmodels.LegalViewModel.LegalTab
import com.quaterex.investing.InvestingApplication
import com.quaterex.investing.R
import com.quaterex.investing.databinding.PrivacyFragmentBinding
import com.quaterex.investing_base.controller.content_provider.MetaDataHelper

/**
 * The privacy policy or the terms and conditions page of the legal screen: the text that
 * LegalViewModel holds for its tab, with working links.
 */
class LegalTextFragment : LegalPagerFragment() {

    /**
     * A missing or unknown tab name falls back to PRIVACY.
     */
    private val tab: LegalTab
        get() = LegalTab.findByName(arguments?.getString(TAB_KEY)) ?: LegalTab.PRIVACY

    override val title: String
        get() = MetaDataHelper.getInstance(InvestingApplication.instance)
            .getTerm(if (tab == LegalTab.PRIVACY) R.string.more_menu_privacy else R.string.terms_of_use)

    override val fragmentLayout: Int
        get() = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = PrivacyFragmentBinding.inflate(inflater, container, false)
        val viewModel = ViewModelProvider(requireParentFragment()).get(LegalViewModel::class.java)
        // Any tab other than PRIVACY shows disclaimerText.
        binding.privacyText.text = if (tab == LegalTab.PRIVACY) viewModel.privacyText else viewModel.disclaimerText
        // Makes links inside the text respond to taps.
        binding.privacyText.movementMethod = LinkMovementMethod.getInstance()
        return binding.root
    }

    companion object {
        private const val TAB_KEY = "legal_tab"

        internal fun newInstance(tab: LegalTab) = LegalTextFragment().apply { arguments = bundleOf(TAB_KEY to tab.name) }
    }
}
