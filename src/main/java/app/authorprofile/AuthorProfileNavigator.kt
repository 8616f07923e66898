/*
 * Declares a single entry point for opening an author profile.
 */
package app.authorprofile

import com.quaterex.investing.api.author.profile.AuthorProfileNavigationData

interface AuthorProfileNavigator {
    fun navigate(data: AuthorProfileNavigationData)
}
