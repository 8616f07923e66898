/*
 * Renders the investor-type section: a heading, then one toggle row per investor in list order.
 * Each row is labelled with a localized string chosen by the investor's type, and an empty list
 * shows only the heading.
 */
package app.screener.filter

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.watchlist9.Investor
import app.watchlist9.InvestorType
import common.experiments.StringResourceProvider

/**
 * The list is never changed here. A toggle sends onInvestorChanged a copy of that investor with
 * isChecked set to the new value and every other field unchanged, so the caller must replace the
 * entry by its own matching rule.
 */
@Composable
fun renderInvestors(
    meta: StringResourceProvider,
    investors: List<Investor>,
    onInvestorChanged: (Investor) -> Unit
) {
    mediumText(meta.getStringByKey("wl_idea_investor_type"))
    investors.forEach { investor ->
        Spacer(modifier = Modifier.height(currentSpacing().checkedItemSpace))
        toggleRow(
            name = when (investor.type) {
                InvestorType.BILLIONAIRE -> meta.getStringByKey("wl_idea_billionaire")
                InvestorType.ACTIVIST_INVESTOR -> meta.getStringByKey("wl_idea_activist_investor")
                InvestorType.INVESTMENT_ADVISOR -> meta.getStringByKey("wl_idea_investment_advisor")
                InvestorType.BANK -> meta.getStringByKey("wl_idea_bank")
                InvestorType.BROKER_DEALER -> meta.getStringByKey("wl_idea_broker_dealer")
                InvestorType.HEDGE_FUND -> meta.getStringByKey("wl_idea_hedge_fund")
                InvestorType.TRUST -> meta.getStringByKey("wl_idea_trust")
                InvestorType.VENTURE_CAPITAL_FUND -> meta.getStringByKey("wl_idea_venture_capital_fund")
            },
            checked = investor.isChecked,
            onCheckedChange = {
                onInvestorChanged(investor.copy(isChecked = it))
            },
        )
    }
}
