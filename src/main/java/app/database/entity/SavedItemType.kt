/*
 * Kinds of saved item, stored in the type column of saved_items.
 */
package app.database.entity

enum class SavedItemType {
    COMMENT,
    ANALYSIS,
    NEWS
}
