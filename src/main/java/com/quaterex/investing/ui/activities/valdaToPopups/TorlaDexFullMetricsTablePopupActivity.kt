/*
 * Landscape popup screen that shows the full metrics table for one instrument. start packs the
 * instrument id and the selected card into the intent extras. Koin creates the view model lazily
 * and reads those extras back through buildParameters, and the view model's scoreCard fills the
 * title. The table itself is a fragment placed in the content container, and tapping the close
 * view finishes the activity.
 */
package com.quaterex.investing.ui.activities.valdaToPopups

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.viewmodels.TorlaDexFullMetricsTableViewModel
import com.quaterex.investing.R
import com.quaterex.investing.databinding.ActivityTorlaDexFullMetricsTablePopupBinding
import com.quaterex.investing.ui.fragments.valdaTo.TorlaDexFullMetricsTableFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class TorlaDexFullMetricsTablePopupActivity : BaseProPopupActivity() {
    private lateinit var binding: ActivityTorlaDexFullMetricsTablePopupBinding

    override fun isLandscapeOrientation() = true

    /**
     * Koin builds the view model on first access, which happens in setupViews during onCreate, so
     * the intent must already carry the extras at that point.
     */
    private val viewModel: TorlaDexFullMetricsTableViewModel by viewModel { buildParameters() }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTorlaDexFullMetricsTablePopupBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupViews()
        addFragment()
    }

    private fun setupViews() {
        binding.textView.setDictionaryText(viewModel.scoreCard)
        binding.view.setOnClickListener { onCloseClicked(it) }
    }

    private fun onCloseClicked(view: View) {
        finish()
    }

    private fun buildParameters(): ParametersHolder {
        // A missing id, including a null one passed to start, is read as -1. The card key may be
        // null.
        return parametersOf(intent.getLongExtra("INSTRUMENT_ID_KEY", -1), intent.getStringExtra("SELECTED_CARD_KEY"))
    }

    private fun addFragment() {
        val fragment = TorlaDexFullMetricsTableFragment.newInstance()
        supportFragmentManager.beginTransaction().replace(R.id.content, fragment).commit()
    }

    companion object {
        fun start(
            context: Context,
            instrumentId: Long?,
            selectedCard: String?,
        ) {
            val intent = Intent(context, TorlaDexFullMetricsTablePopupActivity::class.java)
            intent.putExtras(
                bundleOf(
                    "INSTRUMENT_ID_KEY" to instrumentId,
                    "SELECTED_CARD_KEY" to selectedCard
                )
            )
            context.startActivity(intent)
        }
    }
}
