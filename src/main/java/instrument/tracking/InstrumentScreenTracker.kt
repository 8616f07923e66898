package instrument.tracking

import analytics.alert.AlertAnalyticsTracker
import instrument.holdings2.Instrument
import app.instrument4.InstrumentTab
import instrument.lock.tracking.InstrumentProLockTracker
import instrument.lock.tracking.InstrumentScreenTracker as TooltipsEventSender
import app.numberformat.FormattedNumberModel
import welbevio.EntryObject
import welbevio.FairValueScore
import welbevio.ProSection
import welbevio.ProductFeature
import instrument.screen.InstrumentScreenCallback

/**
 * A high-level tracking class for instrument analytics events.
 * @param instrumentScreenEventSender Tracker for instrument screen-specific events.
 * @param fairValueScreenEventSender Callback for fair value screen interactions.
 * @param carouselScreenEventSender Tracker for carousel-related events.
 * @param tooltipsEventSender Tracker for tooltip interactions.
 */
class InstrumentScreenTracker(
    private val instrumentScreenEventSender: AlertAnalyticsTracker,
    private val fairValueScreenEventSender: InstrumentScreenCallback,
    private val carouselScreenEventSender: InstrumentProLockTracker,
    private val tooltipsEventSender: TooltipsEventSender
) {
    /**
     * Tracks when an instrument screen is viewed.
     *
     * @param toInstrumentSubScreen The instrument sub-screen being viewed.
     * @param quoteComponent The quote component associated with the instrument.
     * @param fairValueScore The fair value score associated with the event, if any.
     */
    fun trackInstrumentScreen(
        toInstrumentSubScreen: InstrumentTab,
        quoteComponent: Instrument,
        fairValueScore: FairValueScore?
    ) {
        // Forwards all three arguments unchanged to the alert tracker's trackBellIconTap; no other
        // event is sent from here.
        instrumentScreenEventSender.trackBellIconTap(
            subScreen = toInstrumentSubScreen,
            instrument = quoteComponent,
            fairValueScore = fairValueScore
        )
    }

    /**
     * Tracks a carousel screen view event.
     *
     * @param instrumentSubScreen The instrument sub-screen related to the carousel.
     * @param quoteComponent The quote component associated with the instrument.
     * @param carouselMetadata A pair of product feature and pro section for the carousel.
     * @param fairValueScore The fair value score associated with the event, if any.
     * @param lockVariant The lock variant identifier for the event.
     */
    fun trackCarouselScreen(
        instrumentSubScreen: InstrumentTab,
        quoteComponent: Instrument,
        carouselMetadata: Pair<ProductFeature, ProSection>,
        fairValueScore: FairValueScore?,
        lockVariant: Int
    ) {
        // Forwards to the pro-lock tracker's trackCarouselClick with the metadata pair and
        // lockVariant. The overload at the bottom of this class has neither and goes to
        // trackFeatureClick.
        carouselScreenEventSender.trackCarouselClick(
            instrumentSubScreen,
            quoteComponent,
            fairValueScore = fairValueScore,
            carouselMetadata = carouselMetadata,
            lockVariant = lockVariant,
        )
    }

    /**
     * Tracks a screen view event with the specified screen ID.
     *
     * @param quoteComponent The quote component associated with the instrument.
     * @param screenId The unique identifier for the screen.
     */
    fun trackScreenId(
        quoteComponent: Instrument?,
        screenId: Int
    ) {
        // This is the only method here that accepts a null instrument. It is passed through as-is
        // rather than replaced with a default.
        instrumentScreenEventSender.trackScreenView(
            instrument = quoteComponent,
            screenId = screenId
        )
    }

    /**
     * Tracks the entry into a product feature.
     *
     * @param instrumentSubScreen The instrument sub-screen related to the feature.
     * @param quoteComponent The quote component associated with the instrument.
     * @param eventFeatureEntry The product feature being viewed.
     * @param fairValueScore The fair value score associated with the event, if any.
     * @param lockVariant The lock variant identifier for the event.
     */
    fun trackFeatureEntry(
        instrumentSubScreen: InstrumentTab,
        quoteComponent: Instrument,
        eventFeatureEntry: ProductFeature,
        fairValueScore: FairValueScore?,
        lockVariant: Int,
    ) {
        // The feature-entry event goes to trackFeatureView on the pro-lock tracker, which takes
        // no lockVariant.
        carouselScreenEventSender.trackFeatureView(
            instrumentSubScreen = instrumentSubScreen,
            instrument = quoteComponent,
            fairValueScore = fairValueScore,
            feature = eventFeatureEntry,
        )
    }

    /**
     * Tracks a carousel feature view event.
     *
     * @param instrumentSubScreen The instrument sub-screen related to the carousel.
     * @param quoteComponent The quote component associated with the instrument.
     * @param eventFeatureEntry The product feature being viewed in the carousel.
     * @param fairValueScore The fair value score associated with the event, if any.
     * @param lockVariant The lock variant identifier for the event.
     */
    fun trackCarouselFeature(
        instrumentSubScreen: InstrumentTab,
        quoteComponent: Instrument,
        eventFeatureEntry: ProductFeature,
        fairValueScore: FairValueScore?,
        lockVariant: Int,
    ) {
        // The carousel-feature event is reported through trackLockView, not a carousel-specific
        // call. All arguments are unchanged.
        carouselScreenEventSender.trackLockView(
            instrumentSubScreen = instrumentSubScreen,
            instrument = quoteComponent,
            fairValueScore = fairValueScore,
            feature = eventFeatureEntry,
            lockVariant = lockVariant,
        )
    }

    /**
     * Tracks a product feature and related entry object.
     *
     * @param instrumentSubScreen The instrument sub-screen related to the product feature.
     * @param productFeature The product feature being tracked.
     * @param productObject The associated entry object for the product feature.
     * @param quoteComponent The quote component associated with the instrument.
     * @param fairValueScore The fair value score associated with the event, if any.
     * @param lockVariant The lock variant identifier for the event.
     */
    fun trackProductFeature(
        instrumentSubScreen: InstrumentTab,
        productFeature: ProductFeature?,
        productObject: EntryObject?,
        quoteComponent: Instrument,
        fairValueScore: FairValueScore?,
        lockVariant: Int,
    ) {
        // Null feature and entry object become the NONE values, so the lock event always gets
        // non-null arguments. The lock event is sent before the feature-change notification below.
        fairValueScreenEventSender.onInstrumentFeatureLocked(
            instrumentSubScreen,
            productFeature ?: ProductFeature.NONE,
            productObject ?: EntryObject.NONE,
            quoteComponent,
            fairValueScore,
            lockVariant,
        )

        // This receives the raw productFeature, which may still be null here even though the lock
        // event above got NONE.
        fairValueScreenEventSender.onProductFeatureChanged(productFeature)
    }

    /**
     * Tracks a carousel click event for a product feature.
     *
     * @param instrumentSubScreen The instrument sub-screen associated with the click event, or null.
     * @param quoteComponent The quote component associated with the instrument.
     * @param eventFeatureEntry The product feature clicked in the carousel.
     * @param fairValueScore The fair value score associated with the event, if any.
     */
    fun trackCarouselClick(
        instrumentSubScreen: InstrumentTab?,
        quoteComponent: Instrument,
        eventFeatureEntry: ProductFeature,
        fairValueScore: FairValueScore?,
    ) {
        // A null sub-screen is reported as InstrumentTab.UNKNOWN, so the sender never receives a
        // null tab. With no lockVariant or carousel metadata, the sender's four-argument
        // trackFeatureClick takes it.
        carouselScreenEventSender.trackFeatureClick(
            instrumentSubScreen = instrumentSubScreen ?: InstrumentTab.UNKNOWN,
            instrument = quoteComponent,
            fairValueScore = fairValueScore,
            feature = eventFeatureEntry,
        )
    }

    /**
     * Tracks progress through an instrument's step-based feature.
     *
     * @param instrumentSubScreen The instrument sub-screen being viewed.
     * @param instrument The formatted number model of the instrument.
     * @param featureEntry The feature associated with the step.
     * @param step The current step.
     */
    fun trackInstrumentStep(
        instrumentSubScreen: InstrumentTab,
        instrument: FormattedNumberModel,
        featureEntry: ProductFeature,
        step: Int,
    ) {
        // Takes a FormattedNumberModel instead of an Instrument and forwards it, with the step, to
        // the tooltips sender.
        tooltipsEventSender.trackStepProgress(
            instrumentSubScreen,
            instrument,
            featureEntry,
            step,
        )
    }

    /**
     * Tracks the viewing of an instrument's details.
     *
     * @param instrumentSubScreen The specific sub-screen being viewed for the instrument.
     * @param instrument The formatted number model of the instrument.
     */
    fun trackInstrument(
        instrumentSubScreen: InstrumentTab,
        instrument: FormattedNumberModel,
    ) {
        // The screen-open event also goes to the tooltips sender, not the instrument-screen
        // sender.
        tooltipsEventSender.trackScreenOpen(
            instrumentSubScreen,
            instrument,
        )
    }
}
