package torladex.feature

import app.content.Term

/**
 * Terms used by the Financial Health UI, each with an English default label.
 */
internal object TorlaDexLabels {
    /**
     * define is the lookup key and preview is shown when that key has no value, so renaming a
     * term string changes which text is found.
     */
    val TorlaDexTitle: Term =
        Term(
            define = "bribevo_financial_health",
            preview = "Financial Health",
        )
    val PoorLabel: Term =
        Term(
            define = "bribevo_poor",
            preview = "Poor",
        )
    val WeakLabel: Term =
        Term(
            define = "bribevo_weak",
            preview = "Weak",
        )
    val FairLabel: Term =
        Term(
            define = "bribevo_fair",
            preview = "Fair",
        )
    val GoodLabel: Term =
        Term(
            define = "bribevo_good",
            preview = "Good",
        )
    val ExcellentLabel: Term =
        Term(
            define = "bribevo_excellent",
            preview = "Excellent",
        )
    val CashFlowLabel: Term =
        Term(
            define = "fin_health_label_cash_flow",
            preview = "Cash Flow",
        )
    val ProfitabilityLabel: Term =
        Term(
            define = "fin_health_label_profitability",
            preview = "Profitability",
        )
    val GrowthLabel: Term =
        Term(
            define = "fin_health_label_growth",
            preview = "Growth",
        )
    val UnlockButtonText: Term =
        Term(
            define = "fin_health_cta_button_text",
            preview = "Unlock NVDA Financial Metrics",
        )
    /**
     * The two literals join at compile time. The trailing space before the line break is part of
     * the displayed text.
     */
    val TooltipText: Term =
        Term(
            define = "bribevo_instr_tooltip_header_financial_health",
            preview = "Assesses a company's financial position by analyzing its market value, financial ratios, " +
                "industry benchmarks, and competitors.",
        )
}
