/*
 * Two actions, each carrying the lowercase string stored as its value.
 */
package welbevio

enum class FairValueAction (val value: String) {
    FAIR_VALUE("fairvalue"),
    UNLOCK_VALUE("unlockvalue");
}
