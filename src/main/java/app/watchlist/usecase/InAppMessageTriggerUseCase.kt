/*
 * When an instrument is added to a watchlist, this fetches that one instrument's preview and fires
 * an in-app messaging event chosen by the first pair's section. onInstrumentAddedToWatchlist
 * drives the flow: isValidSection checks the pair, then triggerWatchlistEvent maps its section to
 * an event name. Missing data and caught exceptions only produce a log line, so nothing reaches
 * the caller.
 */
package app.watchlist.usecase

import app.format.isNotNullOrEmpty
import app.watchlist.data.InstrumentsPreviewApi
import inappmessaging.InAppMessageManager
import logging.Logger

class InAppMessageTriggerUseCase internal constructor(
    private val instrumentApi: InstrumentsPreviewApi,
    private val inAppMessageManager: InAppMessageManager
) {
    // Indices are validated by their pair type, other sections by the section itself
    private fun isValidSection(dfpSection: String?, pairType: String?): Boolean {
        return if (dfpSection == "indices") {
            // For indices the pair type decides, because the event choice below reads it.
            pairType.isNotNullOrEmpty()
        } else {
            dfpSection.isNotNullOrEmpty()
        }
    }

    private fun triggerWatchlistEvent(dfpSection: String?, pairType: String?) {
        // Sections match case-sensitively. For example, "FX" fires the currency event but "fx"
        // fires nothing, and an indices pair whose type lacks "Index -" also yields null.
        val eventName = when (dfpSection) {
            "equities" -> "in_app_trigger_stock_asset_added_to_watchlist"
            "FX" -> "in_app_trigger_currency_asset_added_to_watchlist"
            "indices" -> if (pairType?.contains("Index -") == true) {
                "in_app_trigger_index_asset_added_to_watchlist"
            } else null
            "Commodities" -> "in_app_trigger_commodity_asset_added_to_watchlist"
            "Crypto" -> "in_app_trigger_crypto_asset_added_to_watchlist"
            else -> null
        }

        eventName?.let {
            Logger.log("Triggering event: $it")
            inAppMessageManager.triggerEvent(it)
        }
    }

    suspend fun onInstrumentAddedToWatchlist(instrumentId: Long) {
        try {
            val response = instrumentApi.getInstrumentsPreview(
                pairsIds = listOf(instrumentId).joinToString(",")
            )

            // A null response or an empty data list throws here and lands in the catch block. An
            // empty pair list gives null instead.
            val pairData = response!!.data.first().screenData.pairsAttr.firstOrNull()

            when {
                pairData == null -> Logger.log("got empty preview list from server")
                isValidSection(pairData.dfpSection, pairData.pairType) -> {
                    triggerWatchlistEvent(
                        dfpSection = pairData.dfpSection,
                        pairType = pairData.pairType
                    )
                }
                else -> Logger.log(
                    "not enough data, dfpSection:${pairData.dfpSection}, pairType:${pairData.pairType}"
                )
            }
        } catch (e: Exception) {
            Logger.log("failed retrieving instrument preview")
        }
    }
}
