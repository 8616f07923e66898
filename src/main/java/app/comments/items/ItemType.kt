/*
 * Defines the row kinds that a comments list can show.
 */
package app.comments.items

enum class ItemType {
    COMMENT,
    REPLY,
    SHOW_PREVIOUS,
    FOOTER,
    AD
}
