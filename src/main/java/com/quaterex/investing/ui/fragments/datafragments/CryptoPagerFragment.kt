package com.quaterex.investing.ui.fragments.datafragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.welbevio.WelbeVioFragment
import com.quaterex.investing.databinding.CryptoPagerFragmentBinding

/**
 * The Coins screen of the crypto build (CryptoPagerNavigator opens it in the current tab): its body
 * is the crypto screener.
 */
class CryptoPagerFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = CryptoPagerFragmentBinding.inflateAndAttach(inflater, container, false)
        if (childFragmentManager.findFragmentById(binding.bodyFrame.id) == null) {
            childFragmentManager.beginTransaction().replace(binding.bodyFrame.id, WelbeVioFragment()).commit()
        }
        return binding.root
    }
}
