package app.ids

import app.content.Term

/**
 * Localized terms for the pro peer screens. Each pairs a lookup key with an optional default text.
 */
object ProLabels {

    val galvaLix: Term = Term("bribevo_peer_compare", "Peer Compare")

    val editPeers: Term = Term("bribevo_edit_peers", "Edit Peers")

    /** Same key as [galvaLix], without a default text */
    val galvaLixShort: Term = Term("bribevo_peer_compare")

    /**
     * Unlike most terms here, this one has no default text.
     */
    val tooltipFour: Term = Term("bribevo_tooltip_four")

    val addSymbol: Term = Term("bribevo_add_symbol", "Add Symbol")

    val mostActive: Term = Term("most_active", "Most Active")

    /** Empty state text when no search results match */
    val noSearchResults: Term = Term("no_search_results", "No Results")

    /** Hint text for the search field */
    val searchHint: Term = Term("search_hint", "Search...")

    /**
     * Shares its default text "Axis" with yAxis, so only the key tells the two apart.
     */
    val xAxis: Term = Term("bribevo_x_axis", "Axis")

    val yAxis: Term = Term("bribevo_y_axis", "Axis")

    val size: Term = Term("bribevo_size", "Size")

    /** Toast shown when the 7-symbol limit is reached */
    val symbolLimitToast: Term = Term("bribevo_symbol_limit_toast", "There is a 7 symbol limit")

    val performanceValuation: Term = Term("bribevo_performance_valuation_benchmarks", "Performance vs. Valuation Benchmarks")

    val unlockPeers: Term = Term("bribevo_instr_cta_unlock_peers", "Unlock Company Peers")
}
