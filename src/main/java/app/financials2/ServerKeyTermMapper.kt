/*
 * Maps a known server field key to a localized label through the term resolver. Any other key is
 * returned unchanged, without resolving.
 */
package app.financials2

import app.content.TermResolver
import app.financials.state.FinancialsLabels

class ServerKeyTermMapper(private val termProvider: TermResolver) {
/**
 * For example, "operationIncome" resolves the operating-income label, while "ebitda" comes back as
 * "ebitda".
 */
fun translateServerKey(serverValue: String): String {val resId =when(serverValue){
"totalRevenue" ->FinancialsLabels.totalRevenue
"grossProfit" ->FinancialsLabels.grossProfit
"operationIncome" ->FinancialsLabels.operatingIncome
"netIncome" ->FinancialsLabels.netIncome
"totalAssets" ->FinancialsLabels.totalAssets
"totalLiabilities" ->FinancialsLabels.totalLiabilities
"totalEquity" ->FinancialsLabels.totalEquity
"operating" ->FinancialsLabels.cashFromOperating
"investing" ->FinancialsLabels.cashFromInvesting
"financing" ->FinancialsLabels.cashFromFinancing
"netChange" ->FinancialsLabels.netChangeInCash
else ->return serverValue
}
return termProvider.resolve(resId)
}
}
