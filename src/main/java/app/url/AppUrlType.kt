package app.url

/**
 * The servers the app talks to; each has a build default and a saved override (ServerUrlPreferences).
 */
enum class AppUrlType {
    APP_API,
    NEW_API,
    PRO_API,
    SOCKET_API,
}
