package navigation

/**
 * One navigation step that its implementation runs on [execute], e.g. opening a screen on the host.
 */
fun interface NavigationCommand {
    fun execute()
}
