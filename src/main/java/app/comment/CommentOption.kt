/*
 * Lists the four actions a comment's dropdown can offer: save, share, report and block.
 */
package app.comment

enum class CommentOption {
    SAVE,
    SHARE,
    REPORT,
    BLOCK;
}
