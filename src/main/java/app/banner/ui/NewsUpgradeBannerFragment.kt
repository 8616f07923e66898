/*
 * Shows one banner page as a view-based fragment. newInstance puts the title, body and image id
 * into the arguments bundle. onCreateView inflates the binding and copies those values into the
 * views, applying the RTL flag and language ISO code from LanguageSettings. Taps on the root go to
 * a listener that is set separately through setClickListener, so it has to be set on each instance
 * after newInstance.
 */
package app.banner.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.quaterex.investing.banners.databinding.NewsUpgradeBannerPagerViewBinding
import app.edition2.LanguageSettings
import org.koin.android.ext.android.inject

/**
 * These keys are shared by newInstance, which writes the values, and onCreateView, which reads
 * them; both must use the same constants.
 */
private const val bundleKeyTitle = "title"
private const val bundleKeyBody = "body"
private const val bundleKeyImageResource = "imageResource"

class NewsUpgradeBannerFragment : Fragment() {

    companion object {

        fun newInstance(title: String, body: String, imageResource: Int): NewsUpgradeBannerFragment = NewsUpgradeBannerFragment().apply {
            arguments = bundleOf(
                bundleKeyTitle to title,
                bundleKeyBody to body,
                bundleKeyImageResource to imageResource
            )
        }

        /**
         * If no listener has been set, a tap does nothing.
         */
        private fun NewsUpgradeBannerFragment.handleClick(view: View) {
            clickListener?.onClick(view)
        }
    }

    private val languageManager: LanguageSettings by inject()
    private lateinit var binding: NewsUpgradeBannerPagerViewBinding
    private var clickListener: View.OnClickListener? = null

    fun setClickListener(clickListener: View.OnClickListener?) {
        this.clickListener = clickListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = NewsUpgradeBannerPagerViewBinding.inflate(inflater, container, false).apply {
            subtitleView.apply {
                setRtl(languageManager.isRtlLayout())
                setDefaultLanguageIso(languageManager.getLanguage().langIso)
                // The title argument is shown in subtitleView, and the body argument in titleView.
                text = arguments?.getString(bundleKeyTitle)
            }

            titleView.apply {
                setRtl(languageManager.isRtlLayout())
                setDefaultLanguageIso(languageManager.getLanguage().langIso)
                text = arguments?.getString(bundleKeyBody)
            }

            // When arguments is null, resource id 0 is passed to setImageResource.
            imageView.setImageResource(arguments?.getInt(bundleKeyImageResource) ?: 0)

            // it is the clicked root view, which is handed on to the listener unchanged.
            root.setOnClickListener {
                this@NewsUpgradeBannerFragment.handleClick(it)
            }
        }

        return binding.root
    }
}
