/*
 * Composable factory returning a LazyListScope block that adds action items for the given broker
 * deal, token and email.
 */
package app.userdetails.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

interface UserDetailsActionFactory {
    @Composable
    fun createAction(brokerDealId: Long, token: String, email: String): LazyListScope.() -> Unit
}
