package app.analytics4

interface SessionProvider {
    /**
     * Gives the DispatcherProvider tied to the current session.
     */
    fun getCurrent(): DispatcherProvider
}
