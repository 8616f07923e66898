/*
 * Builds the string-to-string targeting map for a footer ad banner from FooterBannerData. map
 * fills one mutable map in a fixed order: the section looked up from the mmt value, the screen id
 * with a default, the page path and its levels, then instrument details fetched through a suspend
 * call, and last the screen key and a beta-only debug flag. Later steps can depend on earlier
 * input, so the order matters; for example, a level-1 path built from the instrument type is
 * written only when firstLevel is null.
 */
package app.footer

import app.format.isNotNullOrEmpty
import app.instrument8.InstrumentData as InstrumentData2
import app.instrument8.InstrumentType
import app.monitoring.AppInfo
import app.monitoring.Result
import dfp.DfpSectionsPrefs
import instrument.provider.InstrumentDataProvider
import java.util.Locale

class FooterBannerParamsMapper(
    private val dfpSectionHelper: DfpSectionsPrefs,
    private val instrumentDataProvider: InstrumentDataProvider,
    private val appBuildData: AppInfo
) {
    private fun instrumentPath(instrument: InstrumentData2): String? {
        val analyticsType = instrument.analyticsType
        return toPathSegment(analyticsType, instrument.instrumentType == InstrumentType.Crypto)
    }

    private fun toPathSegment(typeCode: String?, isCrypto: Boolean): String? {
        // Lowercases with Locale.US so the match does not depend on the device locale; e.g.
        // "Index" gives "cryptocurrency" for a crypto instrument and "indices" otherwise, and any
        // unknown or null code gives null.
        return when (typeCode?.lowercase(Locale.US)) {
            "commodity" -> "commodities"
            "index" -> if (isCrypto) "cryptocurrency" else "indices"
            "indexfuture" -> "indices-futures"
            "currency" -> "currencies"
            "stock" -> "stocks"
            "bond", "financialfuture" -> "bonds"
            "fund" -> "funds"
            "etf" -> "etfs"
            else ->null
        }
    }

    suspend fun map(data: FooterBannerData): Map<String, String> {
        val parameters = mutableMapOf<String, String>()

        data.mmt?.toString()?.let { mmt ->
            val sectionValue = dfpSectionHelper.getSectionValue(mmt = mmt)
            parameters.put("MMT_ID", mmt)
            parameters.put("Section", sectionValue)
        }
        // The default "0" is written first so the key is present even when screenID is null; a
        // non-null id overwrites it.
        parameters["Screen_ID"] = "0"
        data.screenID?.let {  id ->
            parameters["Screen_ID"] = id.toString()
        }

        data.screenPath?.takeIf(NotNullOrEmptyPredicate)?.let {
            try {
                parameters["page_path"] = it
            } catch (e: IllegalArgumentException) {
                // the page path is left out when it can't be added
            }
        }
        // Level values are stored lowercased, unlike page_path, which keeps its case.
        data.firstLevel?.takeIf(NotNullOrEmptyPredicate)?.let { parameters["page_path_level1"] = it.lowercase() }
        data.secondLevel?.takeIf(NotNullOrEmptyPredicate)?.let { parameters["page_path_level2"] = it.lowercase() }

        // A result that is not Success, or a Success with a null value, leaves out every
        // instrument key and the level-1 fallback.
        data.instrumentId?.let { instrId ->
            instrumentDataProvider.getInstrumentData(instrId.toLong()).let { result ->
                if (result is Result.Success) {
                    result.value?.let { instrumentData ->
                        parameters["pair_id"] = instrumentData.instrumentId.toString()
                        parameters["SectionInstrument"] = instrumentData.name
                        parameters["SectionInstrument_Ticker"] = instrumentData.symbol
                        instrumentData.instrumentType.serverName.lowercase().let {
                            parameters["instrument_type"] = it
                        }
                        // This checks only for null, so an empty firstLevel, which was skipped
                        // above, still blocks the fallback; a type that toPathSegment cannot map
                        // is written as an empty string.
                        if (data.firstLevel == null) {
                            parameters["page_path_level1"] = instrumentPath(instrumentData) ?: ""
                        }
                    }
                }
            }
        }

        parameters["screen_key"] = data.screenKey
        if (appBuildData.isBetaBuild) {
            parameters["debug_key"] = "footer"
        }
        return parameters
    }

    private object NotNullOrEmptyPredicate : (String) -> Boolean {
        override fun invoke(value: String): Boolean {
            return value.isNotNullOrEmpty()
        }
    }
}
