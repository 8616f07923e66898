/*
 * Immutable bundle of two vote texts plus three colors held as Int.
 */
package app.sentiment

data class VoteData(
    val info: String,
    val bearishBullishText: String,
    val bearishBullishColor: Int,
    val bearColor: Int,
    val bullColor: Int,
)
