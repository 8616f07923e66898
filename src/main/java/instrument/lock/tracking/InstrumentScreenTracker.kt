package instrument.lock.tracking

import app.numberformat.InstrumentFormattedNumberModel
import app.instrument4.InstrumentTab
import welbevio.ProductFeature

interface InstrumentScreenTracker {
    fun trackScreenOpen(instrumentSubScreen: InstrumentTab, instrument: InstrumentFormattedNumberModel)
    /**
     * Step is reported per feature on the given sub-screen.
     */
    fun trackStepProgress(instrumentSubScreen: InstrumentTab, instrument: InstrumentFormattedNumberModel, feature: ProductFeature, step: Int)
}
