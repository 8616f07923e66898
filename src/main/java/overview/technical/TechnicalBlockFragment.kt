/*
 * Shows up to four technical summaries, each as a translated time-frame label beside a result text
 * with optional colors, inside a block whose header forwards clicks to a callback the host sets.
 * The host passes a list to setSummaries, which hands it to the view model. While the view is at
 * least started, the fragment collects the view model's state: for TechnicalBlockLoadedState it
 * shows the root and binds the summaries, and for any other state it hides the root.
 */
package overview.technical

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.callback.Callback
import com.quaterex.investing.R
import com.quaterex.investing.data.entities.TechnicalData.TechnicalSummary
import com.quaterex.investing.databinding.OverviewScreenTechnicalBlockFragmentBinding
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import overview.state3.TechnicalBlockLoadedState
import common.experiments.StringResourceProvider
import app.styles.FragmentViewBindingDelegate
import app.styles.hide
import app.styles.show
import app.overview.technical.TechnicalBlockViewModel

class TechnicalBlockFragment : Fragment() {

    private val binding: OverviewScreenTechnicalBlockFragmentBinding by FragmentViewBindingDelegate(OverviewScreenTechnicalBlockFragmentBinding::class.java, this)
    private val translations: StringResourceProvider by inject()
    private val viewModel: TechnicalBlockViewModel by viewModel()

    /**
     * Stays null until setClickListener is called, and until then header clicks do nothing.
     */
    private var clickListener: Callback? = null

    /**
     * A null or empty list hides the whole block layout. Otherwise entry i fills row i+1 and rows
     * without an entry are hidden, so a two-item list shows rows one and two and hides three and
     * four. Entries after the fourth are ignored.
     */
    private fun bindSummaries(technicalSummary: List<TechnicalSummary>?) {
        if (technicalSummary.isNullOrEmpty()) {
            binding.overviewScreenTechnicalBlockLayout.hide()
        } else {
            // Each bind method calls show on its row, so a row hidden by an earlier, shorter list
            // appears again.
            bindFirstSummary(technicalSummary[0])

            if (technicalSummary.size > 1) {
                bindSecondSummary(technicalSummary[1])
            } else {
                binding.timeFrameTwo.hide()
            }

            if (technicalSummary.size > 2) {
                bindThirdSummary(technicalSummary[2])
            } else {
                binding.timeFrameThree.hide()
            }

            if (technicalSummary.size > 3) {
                bindFourthSummary(technicalSummary[3])
            } else {
                binding.timeFrameFour.hide()
            }

            binding.overviewScreenTechnicalBlockLayout.show()
        }
    }

    private fun bindFirstSummary(technicalSummary: TechnicalSummary) {
        binding.timeFrameOne.show()
        // The lookup key is built from the timeframe, so a timeframe of "daily" gives
        // "Technical_daily_text".
        binding.valueText.text = translations.getStringByKey("Technical_${technicalSummary.timeframe}_text")
        with(binding.titleText) {
            text = technicalSummary.text
            // Colors are set only when present, so an absent color keeps whatever the view showed
            // before. Color.parseColor throws IllegalArgumentException for a string it cannot
            // parse.
            technicalSummary.text_color?.let { setTextColor(Color.parseColor(it)) }
            technicalSummary.bg_color?.let { setBackgroundColor(Color.parseColor(it)) }
        }

    }

    /**
     * Binds the fourth row the same way as the first, using subtitleText for the label and
     * changeText for the result.
     */
    private fun bindFourthSummary(technicalSummary: TechnicalSummary) {
        binding.timeFrameFour.show()
        binding.subtitleText.text = translations.getStringByKey("Technical_${technicalSummary.timeframe}_text")
        with(binding.changeText) {
            text = technicalSummary.text
            technicalSummary.text_color?.let { setTextColor(Color.parseColor(it)) }
            technicalSummary.bg_color?.let { setBackgroundColor(Color.parseColor(it)) }
        }
    }

    /**
     * Binds the second row, using textMiddle for the label and textLeft for the result.
     */
    private fun bindSecondSummary(technicalSummary: TechnicalSummary) {
        binding.timeFrameTwo.show()
        binding.textMiddle.text = translations.getStringByKey("Technical_${technicalSummary.timeframe}_text")
        with(binding.textLeft) {
            text = technicalSummary.text
            technicalSummary.text_color?.let { setTextColor(Color.parseColor(it)) }
            technicalSummary.bg_color?.let { setBackgroundColor(Color.parseColor(it)) }
        }
    }

    /**
     * Binds the third row, using textEnd for the label and textRight for the result.
     */
    private fun bindThirdSummary(technicalSummary: TechnicalSummary) {
        binding.timeFrameThree.show()
        binding.textEnd.text = translations.getStringByKey("Technical_${technicalSummary.timeframe}_text")
        with(binding.textRight) {
            text = technicalSummary.text
            technicalSummary.text_color?.let { setTextColor(Color.parseColor(it)) }
            technicalSummary.bg_color?.let { setBackgroundColor(Color.parseColor(it)) }
        }
    }

    private fun setupHeader() {
        binding.category.setCategoryTitle(translations.getStringByKey("technical"))
        // The listener reads clickListener when the click happens, so a callback set after
        // setupHeader still takes effect.
        binding.category.setOnClickListener { clickListener?.execute() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.overview_screen_technical_block_fragment, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupHeader()
        initObservers()
    }

    /**
     * Uses viewLifecycleOwner, so it must run after the view exists. repeatOnLifecycle cancels
     * collection when the view drops below STARTED and starts it again on return, so the latest
     * state is rebound each time.
     */
    fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.state.collect { state ->
                        if (state is TechnicalBlockLoadedState) {
                            binding.root.show()
                            bindSummaries(state.summaries)
                        } else {
                            binding.root.hide()
                        }
                    }
                }
            }
        }
    }

    fun setClickListener(listener: Callback?) {
        clickListener = listener
    }

    /**
     * A null list is ignored and the current state is kept. Display changes only through the view
     * model's state, not directly here.
     */
    fun setSummaries(technicalSummary: List<TechnicalSummary>?) {
        if (technicalSummary != null) {
            viewModel.loadData(technicalSummary)
        }
    }
}
