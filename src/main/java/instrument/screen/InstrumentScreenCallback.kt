/*
 * Declares the events an instruments screen reports to its host. These cover product feature
 * changes, an instrument being selected, updated or removed within a tab, and attempts to use a
 * locked feature.
 */
package instrument.screen

import app.instrument4.InstrumentTab
import app.numberformat.FormattedNumberModel
import welbevio.EntryObject
import welbevio.FairValueScore
import welbevio.ProductFeature

/**
 * Callbacks from instruments screen
 */
interface InstrumentScreenCallback {
    fun onProductFeatureChanged(productFeature: ProductFeature?)
    fun onInstrumentSelected(
        instrumentSubScreen: InstrumentTab,
        instrument: FormattedNumberModel,
        fairValueScore: FairValueScore?
    )

    fun onInstrumentUpdated(
        instrumentSubScreen: InstrumentTab,
        instrument: FormattedNumberModel,
        fairValueScore: FairValueScore?
    )

    fun onInstrumentRemoved(
        instrumentSubScreen: InstrumentTab,
        instrument: FormattedNumberModel,
        fairValueScore: FairValueScore?
    )

    /**
     * Reports a locked feature with its entry object, the instrument and its tab, its fair value
     * score and an integer lockVariant.
     */
    fun onInstrumentFeatureLocked(
        instrumentSubScreen: InstrumentTab,
        productFeature: ProductFeature?,
        productObject: EntryObject?,
        instrument: FormattedNumberModel,
        fairValueScore: FairValueScore?,
        lockVariant: Int
    )
}
