package cookie

import javax.inject.Inject

/**
 * [CookieStore] class implementation for custom cookie management
 */
open class CookieStore @Inject constructor() {
    /**
     * Always reports failure here; open so a subclass can store cookies.
     */
    open fun setCookie(name: String, value: String, lifetime: String, type: String): Boolean {
        return false
    }
}
