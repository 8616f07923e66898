/*
 * User intents from the search screen: query text, instrument taps and star taps, where each tap
 * carries the section's type.
 */
package search6

sealed interface SearchAction {
    data class Search(val key: String) : SearchAction
    data class InstrumentClicked(val instrument: InstrumentModel, val sectionType: String) :
        SearchAction

    data class StarClicked(val instrument: InstrumentModel, val sectionType: String) : SearchAction
}
