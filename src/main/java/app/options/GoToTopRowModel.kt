/*
 * Row model with only an id, passed through to IdentifiedRowModel.
 */
package app.options

data class GoToTopRowModel(override val id: Int) : IdentifiedRowModel(id)
