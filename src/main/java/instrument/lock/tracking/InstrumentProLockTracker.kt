/*
 * Declares analytics callbacks for locked pro features on an instrument: clicks on a feature, a
 * carousel entry or a lock variant, views of a feature or lock, and a feature entry from an event.
 * Each takes the instrument as a FormattedNumberModel and a nullable FairValueScore; all but the
 * event entry also take the InstrumentTab. Carousel clicks carry the feature paired with its
 * ProSection, and lock-related calls add an integer lock variant.
 */
package instrument.lock.tracking

import app.numberformat.FormattedNumberModel
import app.instrument4.InstrumentTab
import welbevio.FairValueScore
import welbevio.ProSection
import welbevio.ProductFeature

interface InstrumentProLockTracker {
    fun trackFeatureClick(instrumentSubScreen: InstrumentTab, instrument: FormattedNumberModel, fairValueScore: FairValueScore?, feature: ProductFeature)
    fun trackCarouselClick(instrumentSubScreen: InstrumentTab, instrument: FormattedNumberModel, fairValueScore: FairValueScore?, carouselMetadata: Pair<ProductFeature, ProSection>, lockVariant: Int)
    fun trackLockVariantClick(instrumentSubScreen: InstrumentTab, instrument: FormattedNumberModel, fairValueScore: FairValueScore?, feature: ProductFeature, lockVariant: Int)
    fun trackFeatureView(instrumentSubScreen: InstrumentTab, instrument: FormattedNumberModel, fairValueScore: FairValueScore?, feature: ProductFeature)
    fun trackLockView(instrumentSubScreen: InstrumentTab, instrument: FormattedNumberModel, fairValueScore: FairValueScore?, feature: ProductFeature, lockVariant: Int)
    fun trackEventFeatureEntry(instrument: FormattedNumberModel, fairValueScore: FairValueScore?, eventFeatureEntry: ProductFeature)
}
