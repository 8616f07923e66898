/*
 * Row type tags, each paired with a distinct private integer code from 0 to 5.
 */
package premarket2

enum class PremarketItemType(private val typeCode: Int) {
    TYPE_HEADER(0),
    TYPE_INDEX_SELECTION(1),
    TYPE_SECTION_TITLE(2),
    TYPE_QUOTE(3),
    TYPE_PROGRESS(4),
    TYPE_NO_DATA(5);
}
