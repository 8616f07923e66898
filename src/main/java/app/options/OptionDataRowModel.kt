/*
 * One chain row with call and put cells and a nullable strike, as text and as a raw number.
 */
package app.options

data class OptionDataRowModel(
        override val id: Int,
        val call: ChainCellModel,
        val put: ChainCellModel,
        val strike: String?,
        val strikeRaw: Double?
) : IdentifiedRowModel(id)
