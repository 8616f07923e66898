/*
 * Pairs a comment's content with a shared link as one value.
 */
package app.comments.data

class CommentShareData(val commentContent: String, val sharedLink :String)
