/*
 * Enumerates three constants, RTQ, PRO_NEWS and PRO_STRATEGIES, in that order.
 */
package solsator

enum class SolsaTor {
    RTQ,
    PRO_NEWS,
    PRO_STRATEGIES,
}
