/*
 * Row holding a required, non-null section title, tagged TYPE_SECTION_TITLE.
 */
package premarket2

data class PremarketItemSectionTitleModel(val title: String) :
    PremarketItemModel(PremarketItemType.TYPE_SECTION_TITLE)
