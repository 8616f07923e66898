package app.scroll.pinned

/**
 * Receiver of a pinned table's builder lambda: [header] sets the header row's pinned and
 * scrollable content, [rows] the content of every data row from its item.
 */
interface TableBuilder<T> {

    fun header(content: ContentSlots.() -> Unit)

    fun rows(content: RowBuilder<T>.() -> Unit)
}
