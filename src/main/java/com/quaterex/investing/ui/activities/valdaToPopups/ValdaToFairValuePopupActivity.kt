/*
 * Popup screen that shows the fair-value view for one instrument. start packs the id, the current
 * price, the model-list expansion flag and an optional instrument tab into the extras. onCreate
 * reads them back and hands them to a FairValueFragment placed in the frame layout.
 * buildParameters passes the same values, with the popup overlay type, to the Koin-built view
 * model. Both the close view and the back button first report a close event through the view model
 * and then leave the screen.
 */
package com.quaterex.investing.ui.activities.valdaToPopups

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.instrument4.InstrumentTab
import app.viewmodels.FairValueViewModel
import app.viewmodels.UnlockOverlayType
import com.quaterex.investing.R
import com.quaterex.investing.databinding.ActivityProFairValuePopupBinding
import com.quaterex.investing.ui.fragments.valdaTo.FairValueFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class ValdaToFairValuePopupActivity : BaseProPopupActivity() {
    /**
     * Holds the id read from the extras in onCreate. It stays 0 when the intent has no extras.
     */
    private var instrumentId = 0L
    private lateinit var binding: ActivityProFairValuePopupBinding

    private val viewModel: FairValueViewModel by viewModel { buildParameters() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProFairValuePopupBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupViews(R.string.drawer_investing_pro_reason_fair_value)
        // With no extras the fragment is never added, so the popup shows only its title and close
        // view.
        intent.extras?.let {
            instrumentId = it.getLong("INSTRUMENT_ID_KEY")

            intent.extras?.let { bundle ->
                val instrumentPrice = bundle.getFloat("INSTRUMENT_PRICE")
                intent.extras?.let { bundle ->
                    val subScreen = bundle.getBoolean("MODEL_LIST_EXPANDED")
                    // The tab is optional. A missing or non-matching value becomes null through
                    // the safe cast.
                    val instrumentSubScreen = intent.extras?.getSerializable("INSTRUMENT_SUB_SCREEN") as? InstrumentTab
                    showFragment(instrumentId, instrumentPrice, subScreen, instrumentSubScreen)
                }
            }
        }
    }

    /**
     * Nothing else in this class reads viewModel, so the first close is the point at which Koin
     * builds it from the extras.
     */
    private fun notifyClosed() {
        viewModel.sendBribeVoCarouselPopupCloseEvent()
    }

    private fun setupViews(titleRes: Int) {
        binding.textView.setDictionaryText(getString(titleRes))
        binding.view.setOnClickListener { onCloseClicked(it) }
    }

    private fun onCloseClicked(view: View) {
        notifyClosed()
        finish()
    }

    private fun buildParameters(): ParametersHolder {
        // In the order the view model's definition takes them: id, price, container, expanded.
        return parametersOf(
            intent.extras?.getLong("INSTRUMENT_ID_KEY"),
            intent.extras?.getFloat("INSTRUMENT_PRICE"),
            UnlockOverlayType.POPUP,
            intent.extras?.getBoolean("MODEL_LIST_EXPANDED")
        )
    }

    /**
     * The fragment always gets the popup overlay type, the same one passed to the view model in
     * buildParameters.
     */
    private fun showFragment(instrumentId: Long, instrumentPrice: Float, expandModelsList: Boolean, instrumentSubScreen: InstrumentTab?) {
        supportFragmentManager.beginTransaction().replace(
            binding.frameLayout.id, FairValueFragment.newInstance(
                instrumentId, instrumentPrice, UnlockOverlayType.POPUP, expandModelsList,
                instrumentSubScreen
            )
        ).commit()
    }

    override fun onBackPressed() {
        notifyClosed()
        super.onBackPressed()
    }

    override fun getActivityLayout(): Int = R.layout.activity_pro_fair_value_popup

    companion object {
        @JvmStatic
        fun start(
            activity: Activity,
            instrumentId: Long,
            instrumentCurrentPrice: Float,
            expandModelsList: Boolean,
            instrumentSubScreen: InstrumentTab?,
        ) {
            val intent = Intent(activity, ValdaToFairValuePopupActivity::class.java)
            intent.putExtras(
                bundleOf(
                    "INSTRUMENT_ID_KEY" to instrumentId,
                    "INSTRUMENT_PRICE" to instrumentCurrentPrice,
                    "MODEL_LIST_EXPANDED" to expandModelsList,
                    "INSTRUMENT_SUB_SCREEN" to instrumentSubScreen
                )
            )
            activity.startActivity(intent)
        }
    }
}
