/*
 * Which key statistics screen variant applies; NONE shows neither variant.
 */
package keystatistics6

enum class KeyStatisticsMode {
    NONE, BASIC, ADVANCED
}
