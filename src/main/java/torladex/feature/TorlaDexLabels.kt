package torladex.feature

import app.content.Term

/**
 * Terms used by the Financial Health UI, each with an English default label.
 */
internal object TorlaDexLabels {
    /**
     * term is the lookup key and defaultLabel is shown when that key has no value, so renaming a
     * term string changes which text is found.
     */
    val TorlaDexTitle: Term =
        Term(
            term = "bribevo_financial_health",
            defaultLabel = "Financial Health",
        )
    val PoorLabel: Term =
        Term(
            term = "bribevo_poor",
            defaultLabel = "Poor",
        )
    val WeakLabel: Term =
        Term(
            term = "bribevo_weak",
            defaultLabel = "Weak",
        )
    val FairLabel: Term =
        Term(
            term = "bribevo_fair",
            defaultLabel = "Fair",
        )
    val GoodLabel: Term =
        Term(
            term = "bribevo_good",
            defaultLabel = "Good",
        )
    val ExcellentLabel: Term =
        Term(
            term = "bribevo_excellent",
            defaultLabel = "Excellent",
        )
    val CashFlowLabel: Term =
        Term(
            term = "fin_health_label_cash_flow",
            defaultLabel = "Cash Flow",
        )
    val ProfitabilityLabel: Term =
        Term(
            term = "fin_health_label_profitability",
            defaultLabel = "Profitability",
        )
    val GrowthLabel: Term =
        Term(
            term = "fin_health_label_growth",
            defaultLabel = "Growth",
        )
    val UnlockButtonText: Term =
        Term(
            term = "fin_health_cta_button_text",
            defaultLabel = "Unlock NVDA Financial Metrics",
        )
    /**
     * The two literals join at compile time. The trailing space before the line break is part of
     * the displayed text.
     */
    val TooltipText: Term =
        Term(
            term = "bribevo_instr_tooltip_header_financial_health",
            defaultLabel = "Assesses a company's financial position by analyzing its market value, financial ratios, " +
                "industry benchmarks, and competitors.",
        )
}
