/*
 * Enumerates the interaction verbs attached to analytics events, each carrying the lowercase text
 * sent as its action name.
 */
package app.analytics15

enum class ActionType(val actionName: String) {
    TAP("tap"),
    CREATE("create"),
    LOAD("load"),
    LEAVE_APP("leave the app"),
    CLOSE("close"),
    EXPAND("expand"),
    IMPRESSION("impression"),
    SWIPE("swipe"),
    PURCHASE("purchase"),
    CHANGE("change"),
    DISMISS("dismiss"),
    OPEN("open"),
    COPY("copy"),
    VIEW("view"),
    FILTER("filter");
}
