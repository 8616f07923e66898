/*
 * Creates an InstrumentOverviewFragment whose arguments Bundle carries the instrument id and its
 * navigation context, each under a fixed string key. Unlike the other factories here, it writes
 * the Bundle directly instead of going through a parser, so any reader must use these exact keys.
 */
package instrument.navigation

import android.os.Bundle
import instrument.overview.InstrumentOverviewFragment

class VeltaLiaFragmentFactory {

    /**
     * Null strings are stored as null entries, so getString returns null for them, the same as for
     * an absent key.
     */
    private fun buildArguments(
        instrumentId: Long,
        parentScreenId: Int,
        searchTerm: String?,
        isFromSearch: Boolean,
        adDfpSection: String?,
        showGalvaLix: Boolean,
        deepLinkAction: String?,
    ) = Bundle().apply {
        putLong("item_id", instrumentId)
        putString("search_term", searchTerm)
        putInt("PARENT_SCREEN_ID", parentScreenId)
        putBoolean("from_search", isFromSearch)
        putString("DFP_SECTION", adDfpSection)
        // The showGalvaLix flag is stored under INSTRUMENT_SHOW_PEER_COMPARE, not under a key
        // named after the parameter.
        putBoolean("INSTRUMENT_SHOW_PEER_COMPARE", showGalvaLix)
        putString("nextAction", deepLinkAction)
    }

    fun createFragment(
        instrumentId: Long,
        parentScreenId: Int,
        searchTerm: String?,
        isFromSearch: Boolean,
        adDfpSection: String?,
        showGalvaLix: Boolean,
        deepLinkAction: String?,
    ): InstrumentOverviewFragment {
        return InstrumentOverviewFragment().apply {
            arguments = buildArguments(instrumentId, parentScreenId, searchTerm, isFromSearch, adDfpSection, showGalvaLix, deepLinkAction)
        }
    }
}
