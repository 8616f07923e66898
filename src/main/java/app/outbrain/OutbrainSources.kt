package app.outbrain

import app.content.Term

/**
 * The server terms of the sponsored recommendations block and of the articles it opens.
 */
object OutbrainSources {
    val sponsoredStories = Term("outbrain_sponsored_stories", "Sponsored Stories")
    val recommendedBy = Term("outbrain_recommended_by", "Recommended by")
    val newsTitle = Term("news_title", "News")
}
