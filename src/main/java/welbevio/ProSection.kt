/*
 * Four sections, each of which also appears as a ProductFeature constant.
 */
package welbevio

enum class ProSection {
    FINANCIAL_HEALTH,
    FAIR_VALUE,
    PEER_COMPARE,
    PRO_TIPS
}
