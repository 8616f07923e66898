/*
 * Builds and sends three "find a broker" analytics events from an instrument screen: the broker
 * list being shown, a tap on a broker logo and a tap on the feature's link. Each method derives
 * the screen context in the same way. It maps the instrument and tab to an asset type and a screen
 * section, then builds a path that adds the instrument's snake-case name. It puts that context
 * into a flat key/value map beside fixed category, product-feature and object strings, and hands
 * the map to the injected AnalyticsModule. The class keeps no state of its own, so the methods can
 * be called in any order.
 */
package analytics.broker

import app.analytics15.ActionType
import app.analytics15.AnalyticsParam
import app.analytics15.AssetType
import app.analytics15.ScreenSection
import app.analytics4.AnalyticsModule
import app.instrument4.InstrumentTab
import app.navigation9.ScreenPath
import instrument.holdings2.Instrument
import text.slug.toSnakeCaseName

class BrokerAnalyticsTracker(private val analyticsModule: AnalyticsModule) {

    /**
     * Reports which brokers were listed for an instrument tab. The ids become one bracketed,
     * comma-joined string in the first custom dimension: ids a, b and c give "[a,b,c]", and an
     * empty list gives "[]".
     */
    fun trackBrokersListViewed(
        quoteComponent: Instrument,
        screen: InstrumentTab,
        brokerIds: List<String>,
    ) {
        // Both values may be null, since they are read with ?. below; they are passed into the
        // path as they are.
        val assetType = AssetType.fromInstrument(quoteComponent)
        val screenSection = ScreenSection.fromTab(screen)
        // The path's string is sent as SCREEN_NAME, while the asset type code and the section
        // value fill the first and second screen levels.
        val screenPath = ScreenPath.InstrumentScreenPath(
            assetType = assetType,
            screenSection = screenSection,
            instrumentName = quoteComponent.toSnakeCaseName()
        )
        // At most the first six broker ids are reported
        val symbolList = if (brokerIds.size > 6) "[${brokerIds.subList(0, 6).joinToString(",")}]" else "[${brokerIds.joinToString(",")}]"
        // With eight ids a to h, only "[a,b,c,d,e,f]" reaches CUSTOM_DIMENSION_VALUE_1. The Any?
        // value type lets the screen-level entries carry null when no asset type or section
        // matched.
        val payload = mapOf<String, Any?>(
            AnalyticsParam.EVENT_NAME.paramKey to "fab_component_viewed",
            AnalyticsParam.CATEGORY.paramKey to "page component",
            AnalyticsParam.ACTION.paramKey to ActionType.VIEW.actionName,
            AnalyticsParam.PRODUCT_FEATURE.paramKey to "find a broker",
            AnalyticsParam.OBJECT.paramKey to "page",
            AnalyticsParam.SCREEN_TYPE.paramKey to "instrument",
            AnalyticsParam.INSTRUMENT_TYPE.paramKey to quoteComponent.instrumentType,
            AnalyticsParam.INSTRUMENT_ID.paramKey to quoteComponent.instrumentId,
            AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_1.paramKey to "brokers suggested list",
            AnalyticsParam.CUSTOM_DIMENSION_VALUE_1.paramKey to symbolList,
            AnalyticsParam.SCREEN_FIRST_LEVEL.paramKey to AssetType.fromInstrument(quoteComponent)?.code,
            AnalyticsParam.SCREEN_SECOND_LEVEL.paramKey to screenSection?.value,
            AnalyticsParam.SCREEN_NAME.paramKey to screenPath.path,
        )
        // The event name appears both as this argument and under EVENT_NAME in the payload, so a
        // rename must change both.
        analyticsModule.sendEvent("fab_component_viewed", payload)
    }

    /**
     * Reports a tap on one broker logo. It sends the tapped id and that id's 1-based place in
     * brokerIds, not the whole list.
     */
    fun trackBrokerLogoClicked(
        quoteComponent: Instrument,
        screen: InstrumentTab,
        brokerIds: List<String>,
        brokerId: String,
    ) {
        val assetType = AssetType.fromInstrument(quoteComponent)
        val screenSection = ScreenSection.fromTab(screen)
        val screenPath = ScreenPath.InstrumentScreenPath(
            assetType = assetType,
            screenSection = screenSection,
            instrumentName = quoteComponent.toSnakeCaseName()
        )
        // indexOf gives the first match, counting from 0, or -1 when brokerId is not in the list.
        // With the +1 below, a logo at index 2 is reported as 3 and an id that is not listed is
        // reported as 0.
        val brokerPosition = brokerIds.indexOf(brokerId)
        val payload = mapOf<String, Any?>(
            AnalyticsParam.EVENT_NAME.paramKey to "fab_broker_logo_clicked",
            AnalyticsParam.CATEGORY.paramKey to "page component",
            AnalyticsParam.ACTION.paramKey to ActionType.TAP.actionName,
            AnalyticsParam.PRODUCT_FEATURE.paramKey to "find a broker",
            AnalyticsParam.OBJECT.paramKey to "broker logo",
            AnalyticsParam.SCREEN_TYPE.paramKey to "instrument",
            AnalyticsParam.INSTRUMENT_TYPE.paramKey to quoteComponent.instrumentType,
            AnalyticsParam.INSTRUMENT_ID.paramKey to quoteComponent.instrumentId,
            AnalyticsParam.SCREEN_FIRST_LEVEL.paramKey to AssetType.fromInstrument(quoteComponent)?.code,
            AnalyticsParam.SCREEN_SECOND_LEVEL.paramKey to screenSection?.value,
            AnalyticsParam.SCREEN_NAME.paramKey to screenPath.path,
            AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_1.paramKey to "broker deal id",
            AnalyticsParam.CUSTOM_DIMENSION_VALUE_1.paramKey to brokerId,
            AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_2.paramKey to "broker logo position",
            AnalyticsParam.CUSTOM_DIMENSION_VALUE_2.paramKey to brokerPosition + 1,
        )
        analyticsModule.sendEvent("fab_broker_logo_clicked", payload)
    }

    /**
     * Reports a tap on the feature's link, with only the shared instrument and screen fields and
     * no custom dimensions.
     */
    fun trackHyperlinkClicked(quoteComponent: Instrument, screen: InstrumentTab) {
        val assetType = AssetType.fromInstrument(quoteComponent)
        val screenSection = ScreenSection.fromTab(screen)
        val screenPath = ScreenPath.InstrumentScreenPath(
            assetType = assetType,
            screenSection = screenSection,
            instrumentName = quoteComponent.toSnakeCaseName()
        )
        val payload = mapOf<String, Any?>(
            AnalyticsParam.EVENT_NAME.paramKey to "fab_hyperlink_click",
            AnalyticsParam.CATEGORY.paramKey to "page component",
            AnalyticsParam.ACTION.paramKey to ActionType.TAP.actionName,
            AnalyticsParam.PRODUCT_FEATURE.paramKey to "find a broker",
            AnalyticsParam.OBJECT.paramKey to "link",
            AnalyticsParam.SCREEN_TYPE.paramKey to "instrument",
            AnalyticsParam.INSTRUMENT_TYPE.paramKey to quoteComponent.instrumentType,
            AnalyticsParam.INSTRUMENT_ID.paramKey to quoteComponent.instrumentId,
            AnalyticsParam.SCREEN_FIRST_LEVEL.paramKey to AssetType.fromInstrument(quoteComponent)?.code,
            AnalyticsParam.SCREEN_SECOND_LEVEL.paramKey to screenSection?.value,
            AnalyticsParam.SCREEN_NAME.paramKey to screenPath.path,
        )
        analyticsModule.sendEvent("fab_hyperlink_click", payload)
    }
}
