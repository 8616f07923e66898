package app.search

import androidx.lifecycle.MutableLiveData

/**
 * Sealed class representing the different UI items in the search results list.
 * Uses Kotlin's sealed class feature to create a type-safe hierarchy of list items.
 */
sealed class UiSearchItem {
    /**
     * Identifier of this item in the list
     */
    abstract val itemId: Long

    /**
     * Header item in the list
     */
    data class Header(val header: String) : UiSearchItem() {
        /**
         * All headers share itemId -3, so only the header text tells two apart.
         */
        override val itemId = SearchListItemType.HEADER.value
    }

    class SearchData(
        val searchItem: SearchResultInstrument,
        isSelected: Boolean
    ) : UiSearchItem() {

        /**
         * Instrument ids become item ids directly, while the special rows use negative constants
         * instead.
         */
        override val itemId: Long
            get() = searchItem.instrumentId

        /**
         * selected is left out of equals and hashCode, so changing it never makes two SearchData
         * unequal.
         */
        val selected: MutableLiveData<Boolean> = MutableLiveData(isSelected)

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as SearchData

            return searchItem == other.searchItem
        }

        override fun hashCode(): Int {
            return searchItem.hashCode()
        }

        override fun toString(): String {
            return "SearchData(searchItem=$searchItem, isSelected=$selected)"
        }
    }

    /**
     * Represents a "Show more" button item in the list
     */
    class ShowMore(val onShowMore: (ShowMore, Int) -> Unit) : UiSearchItem() {
        override val itemId = SearchListItemType.SHOW_MORE.value

        val loading: MutableLiveData<Boolean> = MutableLiveData(false)

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as ShowMore

            // Equality ignores onShowMore and follows the current loading value, so both equality
            // and hash can change while the item sits in a set or map.
            return loading.value == other.loading.value
        }

        override fun hashCode(): Int {
            // A null loading value hashes to 0.
            return loading.value?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "ShowMore(onShowMore=$onShowMore)"
        }
    }

    /**
     * Represents a "No results found" message item in the list
     */
    class NoResults : UiSearchItem() {
        override val itemId = SearchListItemType.NO_RESULTS.value

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            return true
        }

        override fun hashCode(): Int {
            return javaClass.hashCode()
        }
    }
}
