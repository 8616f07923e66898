/*
 * Loading row model with only an id, passed through to IdentifiedRowModel.
 */
package app.options

data class LoadingRowModel(override val id: Int) : IdentifiedRowModel(id)
