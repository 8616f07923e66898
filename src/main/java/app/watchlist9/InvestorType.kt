/*
 * Lists the eight investor types that an Investor entry can carry.
 */
package app.watchlist9

enum class InvestorType {
    BILLIONAIRE,
    ACTIVIST_INVESTOR,
    INVESTMENT_ADVISOR,
    BANK,
    BROKER_DEALER,
    HEDGE_FUND,
    TRUST,
    VENTURE_CAPITAL_FUND
}
