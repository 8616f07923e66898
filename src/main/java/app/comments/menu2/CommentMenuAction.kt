/*
 * Actions a comment menu offers: share, save, report or block.
 */
package app.comments.menu2

enum class CommentMenuAction {

    Share, Save, Report, Block
}
