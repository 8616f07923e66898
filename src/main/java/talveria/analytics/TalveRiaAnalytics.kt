/*
 * Reports events for the page component tagged "find a broker" on an instrument screen: a broker
 * logo tap, the component being viewed, and a show-all link tap. Each public method launches a
 * coroutine in one shared scope and fetches instrument data by id. Only when that fetch succeeds
 * with non-null data does it derive the asset type, overview section and screen path, fill a
 * parameter map and hand it to AnalyticsModule. Failed or empty lookups send nothing and report no
 * error. The three methods repeat the same lookup and path building, so a change to screen naming
 * has to be made in each.
 */
package talveria.analytics

import app.analytics15.ActionType
import app.analytics15.AnalyticsParam
import app.analytics15.AssetType
import app.analytics15.ScreenSection
import app.analytics4.AnalyticsModule
import app.instrument4.InstrumentTab
import app.instrument8.InstrumentType
import app.monitoring.Result
import app.navigation9.ScreenPath
import app.util3.CoroutineDispatchers
import instrument.provider.InstrumentDataProvider
import kotlinx.coroutines.launch
import text.slug.identity

class TalveRiaAnalytics(
    private val analyticsModule: AnalyticsModule,
    private val instrumentDataProvider: InstrumentDataProvider,
    coroutineContextProvider: CoroutineDispatchers
) {
    /**
     * One scope per instance on the unconfined dispatcher, shared by all three methods and never
     * cancelled here.
     */
    private val scope = coroutineContextProvider.run { newScope(unconfinedDispatcher) }

    /**
     * brokerDealId is searched for in brokerIds to report where it sits, so the order of brokerIds
     * decides the position sent.
     */
    fun trackOnBrokerItemClicked(instrumentId: Long, brokerIds: List<Int>, brokerDealId: Int) {
        scope.launch {
            val result = instrumentDataProvider.getInstrumentData(instrumentId)
            // A non-success result, or a success carrying null, ends the coroutine without sending
            // anything.
            if (result is Result.Success) {
                val instrumentData = result.value
                if (instrumentData != null) {
                    // indexOf returns the first match, or -1 when the id is absent, which the +1
                    // below turns into position 0. Example: ids [12, 40, 7] with deal 40 give
                    // index 1, reported as 2.
                    val brokerPosition = brokerIds.indexOf(brokerDealId)
                    // The crypto flag is passed along with the analytics type code, so the asset
                    // type depends on both. The result is nullable, hence the safe calls on it
                    // below.
                    val assetType = AssetType.fromTypeCode(
                        instrumentData.analyticsType,
                        instrumentData.instrumentType == InstrumentType.Crypto
                    )
                    // The section is always the overview tab, whatever tab the caller is on.
                    val screenSection = ScreenSection.fromInstrumentTab(InstrumentTab.OVERVIEW)
                    val screenPath = ScreenPath.InstrumentScreenPath(
                        assetType = assetType,
                        screenSection = screenSection,
                        instrumentName = instrumentData.nameBase.identity()
                    )

                    // The values mix Long, Int and nullable entries, so this map holds Any?
                    // values, and null first and second level entries are passed on as nulls. The
                    // event name is sent both in the map under EVENT_NAME and as the sendEvent
                    // argument.
                    val params = mapOf(
                        AnalyticsParam.EVENT_NAME.paramKey to "fab_broker_logo_clicked",
                        AnalyticsParam.CATEGORY.paramKey to "page component",
                        AnalyticsParam.ACTION.paramKey to ActionType.TAP.actionName,
                        AnalyticsParam.PRODUCT_FEATURE.paramKey to "find a broker",
                        AnalyticsParam.OBJECT.paramKey to "broker logo",
                        AnalyticsParam.SCREEN_TYPE.paramKey to "instrument",
                        AnalyticsParam.INSTRUMENT_TYPE.paramKey to instrumentData.instrumentType.serverName,
                        AnalyticsParam.INSTRUMENT_ID.paramKey to instrumentId,
                        AnalyticsParam.SCREEN_FIRST_LEVEL.paramKey to assetType?.code,
                        AnalyticsParam.SCREEN_SECOND_LEVEL.paramKey to screenSection?.value,
                        AnalyticsParam.SCREEN_NAME.paramKey to screenPath.screenName,
                        AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_1.paramKey to "broker deal id",
                        AnalyticsParam.CUSTOM_DIMENSION_VALUE_1.paramKey to brokerDealId,
                        AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_2.paramKey to "broker logo position",
                        // Position is reported 1-based
                        AnalyticsParam.CUSTOM_DIMENSION_VALUE_2.paramKey to (brokerPosition + 1)
                    )
                    analyticsModule.sendEvent("fab_broker_logo_clicked", params)
                }
            }
        }
    }

    /**
     * Unlike the logo tap, this reports the whole suggested broker list rather than one tapped id
     * and its position.
     */
    fun trackOnTalveRiaViewVisible(instrumentId: Long, brokerIds: List<Int>) {
        scope.launch {
            val result = instrumentDataProvider.getInstrumentData(instrumentId)
            if (result is Result.Success) {
                val instrumentData = result.value
                if (instrumentData != null) {
                    val assetType = AssetType.fromTypeCode(
                        instrumentData.analyticsType,
                        instrumentData.instrumentType == InstrumentType.Crypto
                    )
                    val screenSection = ScreenSection.fromInstrumentTab(InstrumentTab.OVERVIEW)
                    val screenPath = ScreenPath.InstrumentScreenPath(
                        assetType = assetType,
                        screenSection = screenSection,
                        instrumentName = instrumentData.nameBase.identity()
                    )
                    // Only the first six ids are reported. Example: [5, 9, 2] becomes "5,9,2" and
                    // is wrapped below as "[5,9,2]", while an empty list gives "[]".
                    val brokerIdsString = brokerIds.take(6).joinToString(",")

                    val params = mapOf(
                        AnalyticsParam.EVENT_NAME.paramKey to "fab_component_viewed",
                        AnalyticsParam.CATEGORY.paramKey to "page component",
                        AnalyticsParam.ACTION.paramKey to ActionType.VIEW.actionName,
                        AnalyticsParam.PRODUCT_FEATURE.paramKey to "find a broker",
                        AnalyticsParam.OBJECT.paramKey to "page",
                        AnalyticsParam.SCREEN_TYPE.paramKey to "instrument",
                        AnalyticsParam.INSTRUMENT_TYPE.paramKey to instrumentData.instrumentType.serverName,
                        AnalyticsParam.INSTRUMENT_ID.paramKey to instrumentId,
                        AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_1.paramKey to "brokers suggested list",
                        AnalyticsParam.CUSTOM_DIMENSION_VALUE_1.paramKey to "[$brokerIdsString]",
                        AnalyticsParam.SCREEN_FIRST_LEVEL.paramKey to assetType?.code,
                        AnalyticsParam.SCREEN_SECOND_LEVEL.paramKey to screenSection?.value,
                        AnalyticsParam.SCREEN_NAME.paramKey to screenPath.screenName,
                    )
                    analyticsModule.sendEvent("fab_component_viewed", params)
                }
            }
        }
    }

    /**
     * Uses the same lookup and screen path as the other two methods. This event differs in its
     * name and the "link" object, and it carries no custom dimensions.
     */
    fun trackOnShowAllClicked(instrumentId: Long) {
        scope.launch {
            val result = instrumentDataProvider.getInstrumentData(instrumentId)
            if (result is Result.Success) {
                val instrumentData = result.value
                if (instrumentData != null) {
                    val assetType = AssetType.fromTypeCode(
                        instrumentData.analyticsType,
                        instrumentData.instrumentType == InstrumentType.Crypto
                    )
                    val screenSection = ScreenSection.fromInstrumentTab(InstrumentTab.OVERVIEW)
                    val screenPath = ScreenPath.InstrumentScreenPath(
                        assetType = assetType,
                        screenSection = screenSection,
                        instrumentName = instrumentData.nameBase.identity()
                    )

                    val params = mapOf(
                        AnalyticsParam.EVENT_NAME.paramKey to "fab_hyperlink_click",
                        AnalyticsParam.CATEGORY.paramKey to "page component",
                        AnalyticsParam.ACTION.paramKey to ActionType.TAP.actionName,
                        AnalyticsParam.PRODUCT_FEATURE.paramKey to "find a broker",
                        AnalyticsParam.OBJECT.paramKey to "link",
                        AnalyticsParam.SCREEN_TYPE.paramKey to "instrument",
                        AnalyticsParam.INSTRUMENT_TYPE.paramKey to instrumentData.instrumentType.serverName,
                        AnalyticsParam.INSTRUMENT_ID.paramKey to instrumentId,
                        AnalyticsParam.SCREEN_FIRST_LEVEL.paramKey to assetType?.code,
                        AnalyticsParam.SCREEN_SECOND_LEVEL.paramKey to screenSection?.value,
                        AnalyticsParam.SCREEN_NAME.paramKey to screenPath.screenName
                    )
                    analyticsModule.sendEvent("fab_hyperlink_click", params)
                }
            }
        }
    }
}
