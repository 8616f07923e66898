/*
 * Tracking callbacks for an instrument tab: one when the screen opens, and one reporting an
 * integer step within a ProductFeature.
 */
package instrument.lock.tracking

import app.numberformat.FormattedNumberModel
import app.instrument4.InstrumentTab
import welbevio.ProductFeature

interface InstrumentScreenTracker {
    fun trackScreenOpen(instrumentSubScreen: InstrumentTab, instrument: FormattedNumberModel)
    fun trackStepProgress(instrumentSubScreen: InstrumentTab, instrument: FormattedNumberModel, feature: ProductFeature, step: Int)
}
