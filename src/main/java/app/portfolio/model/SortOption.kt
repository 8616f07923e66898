/*
 * Sort orders, each pairing a value code with a term key; HL names pair with DN codes, LH with UP.
 */
package app.portfolio.model

enum class SortOption(val value: String, val term: String) {
    DEFAULT("NONE", "earnings_sort_default"),
    PL_PERCENT_HL("PERC_PL_DN", "sort_by_pl_percentage_hl"),
    PL_PERCENT_LH("PERC_PL_UP", "sort_by_pl_percentage_lh"),
    PL_HL("PL_DN", "sort_by_pl_hl"),
    PL_LH("PL_UP", "sort_by_pl_lh"),
    ALPHABETICAL("NAME_UP", "sort_by_alphabetical");
}
