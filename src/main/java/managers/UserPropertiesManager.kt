package managers

/**
 * The analytics and remote-config user properties of the current session, computed again when the
 * session's user changes.
 */
interface UserPropertiesManager {

    /** After sign-in: the properties of the signed-in user. */
    fun update()

    /** After sign-out: the properties of a guest. */
    fun resetUserProperties()
}
