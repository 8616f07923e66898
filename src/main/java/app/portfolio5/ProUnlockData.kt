/*
 * Two plain counts; nothing here keeps them non-negative.
 */
package app.portfolio5

data class ProUnlockData(
    val undervaluedCount: Int,
    val overvaluedCount: Int
)
