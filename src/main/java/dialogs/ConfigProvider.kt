package dialogs

/**
 * Shows the More menu in the current tab (ContainerDialogAction).
 */
interface ConfigProvider {
    fun show()
}
