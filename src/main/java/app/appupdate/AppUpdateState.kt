/*
 * Lists the states an app update can reach, including failure and a declined immediate update.
 */
package app.appupdate

enum class AppUpdateState {
    NONE,
    DOWNLOADING,
    DOWNLOADED,
    FAILED,
    COMPLETED,
    IMMEDIATE_UPDATE_DECLINED,
}
