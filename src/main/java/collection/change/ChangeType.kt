/*
 * Two-valued enum telling whether a change adds or removes something.
 */
package collection.change

enum class ChangeType {
    ADD,
    REMOVE
}
