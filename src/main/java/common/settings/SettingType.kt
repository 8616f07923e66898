/*
 * Lists the five value kinds a setting can be typed as.
 */
package common.settings

enum class SettingType {
    INT,
    LONG,
    BOOLEAN,
    DOUBLE,
    STRING
}
