package sections

import app.content.Term

/**
 * The sections of the search pager's events tab, each titled by its term.
 */
enum class EventsSectionType(val term: Term) {
    RECENTLY_SEARCHED(Term(define = "recent_searches_search", preview = "Recently Searched")),
}
