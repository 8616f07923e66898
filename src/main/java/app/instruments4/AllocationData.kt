/*
 * Holds one named allocation entry, with its value kept as display text.
 */
package app.instruments4

data class AllocationData(
    val name: String,
    val value: String,
)
