package app.news.comments

/**
 * Callback interface for handling article comments data.
 */
fun interface ArticleCommentsCallback {

    /**
     * Called when article comments data needs to be handled.
     *
     * @param commentsData The article comments data required for displaying comments
     */
    fun onArticleCommentsData(commentsData: ArticleCommentsData)

}
