/*
 * Seven fair-value score states, including ERROR, UNSUPPORTED and UNKNOWN cases.
 */
package welbevio

enum class FairValueScore {
    FAIR, OVERVALUED, UNDERVALUED , UNKNOWN, LOCKED, UNSUPPORTED, ERROR
}
