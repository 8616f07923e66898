/*
 * Keeps a UserState privately and exposes nothing from it.
 */
package app.subscription.state

import user.UserState

class UserStateHolder(private val userState: UserState)
