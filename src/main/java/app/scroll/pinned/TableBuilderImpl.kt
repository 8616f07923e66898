package app.scroll.pinned

/**
 * Runs the builder lambda at once and keeps what it set: the header's slots and the rows' content.
 */
class TableBuilderImpl<T>(content: TableBuilder<T>.() -> Unit) : TableBuilder<T> {

    lateinit var header: ContentSlotsImpl

    val row = RowBuilder<T>()

    init {
        content(this)
    }

    override fun header(content: ContentSlots.() -> Unit) {
        header = ContentSlotsImpl(content)
    }

    override fun rows(content: RowBuilder<T>.() -> Unit) {
        row.content()
    }
}
