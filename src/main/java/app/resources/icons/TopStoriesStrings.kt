package app.resources.icons

import app.content.Term

/**
 * Strings for TopStories feature
 */
object TopStoriesStrings {
    /**
     * String key and default English text for the Top Stories title.
     */
    val topStoriesTitle = Term("bribevo_wl_idea_top_stories", "Top Stories")
}
