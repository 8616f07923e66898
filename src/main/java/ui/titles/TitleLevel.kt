/*
 * Four title levels, declared in order from TITLE_1 to TITLE_4.
 */
package ui.titles

enum class TitleLevel {
    TITLE_1,
    TITLE_2,
    TITLE_3,
    TITLE_4
}
