/*
 * Maps each app update mode to an integer code: immediate 1, flexible 0.
 */
package appupdate

enum class UpdateType(val value: Int) {
    IMMEDIATE(1),
    FLEXIBLE(0),
    ;
}
