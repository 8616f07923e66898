package com.quaterex.investing.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.quaterex.investing_base.controller.content_provider.MetaDataHelper

/**
 * A page of the legal screen (LegalFragment): the title of its tab and, for a page that inflates
 * no binding of its own, its layout. The pages share the parent's LegalViewModel.
 */
abstract class LegalPagerFragment : Fragment() {

    abstract val title: String

    abstract val fragmentLayout: Int

    protected val meta: MetaDataHelper
        get() = MetaDataHelper.getInstance(requireContext())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        if (fragmentLayout != 0) inflater.inflate(fragmentLayout, container, false) else null
}
