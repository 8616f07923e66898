/*
 * Popup screen that shows the metrics for one selected card of an instrument. start stores the id,
 * the card key and an optional fair-value score in the extras. onCreate adds a
 * TorlaDexMetricsFragment for that id and card, and buildParameters gives the Koin-built view
 * model the id and the score. Leaving through the close view or the back button first sends a
 * close event through the view model and then ends the activity.
 */
package com.quaterex.investing.ui.activities.valdaToPopups

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.viewmodels.TorlaDexMetricsViewModel
import com.quaterex.investing.R
import com.quaterex.investing.databinding.ActivityProTorlaDexPopupBinding
import com.quaterex.investing.ui.fragments.valdaTo.TorlaDexMetricsFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import welbevio.FairValueScore

class ValdaToTorlaDexPopupActivity : BaseProPopupActivity() {
    private lateinit var binding: ActivityProTorlaDexPopupBinding

    override fun getActivityLayout(): Int = R.layout.activity_pro_financial_health_popup

    private val viewModel: TorlaDexMetricsViewModel by viewModel { buildParameters() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProTorlaDexPopupBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupViews(R.string.financial_health)
        intent.extras?.let {
            val instrumentId = it.getLong("INSTRUMENT_ID_KEY")
            intent.extras?.let { bundle ->
                val selectedCard = bundle.getString("SELECTED_CARD_KEY")
                // Without a card key no fragment is added, so the screen shows only its title and
                // close view.
                if (selectedCard != null) {
                    showMetricsFragment(instrumentId, selectedCard)
                }
            }
        }
    }


    private fun showMetricsFragment(instrumentId: Long, selectedCard: String) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, TorlaDexMetricsFragment.newInstance(instrumentId, selectedCard)).commit()
    }

    /**
     * This is the only place viewModel is read, so the first close is also when Koin builds it.
     */
    private fun notifyClosed() {
        viewModel.sendBribeVoCarouselPopupCloseEvent()
    }

    private fun setupViews(titleRes: Int) {
        binding.title.setDictionaryText(getString(titleRes))
        // Tapping the divider view closes the popup.
        binding.divider.setOnClickListener { onCloseClicked(it) }
    }

    private fun onCloseClicked(view: View) {
        notifyClosed()
        finish()
    }

    /**
     * The score is optional: a missing or non-matching value becomes null through the safe cast.
     * When the intent has no extras, the id is null as well.
     */
    private fun buildParameters(): ParametersHolder {
        return parametersOf(
            intent.extras?.getLong("INSTRUMENT_ID_KEY"),
            intent.extras?.getSerializable("FAIR_VALUE_SCORE") as? FairValueScore
        )
    }

    override fun onBackPressed() {
        notifyClosed()
        super.onBackPressed()
    }

    companion object {
        fun start(
            context: Context,
            instrumentId: Long,
            selectedCardKey: String,
            fairValueScore: FairValueScore?,
        ) {
            val intent = Intent(context, ValdaToTorlaDexPopupActivity::class.java)
            intent.putExtras(
                bundleOf(
                    "INSTRUMENT_ID_KEY" to instrumentId,
                    "SELECTED_CARD_KEY" to selectedCardKey,
                    "FAIR_VALUE_SCORE" to fairValueScore
                )
            )
            context.startActivity(intent)
        }
    }
}
