/*
 * A composable contract that loads data for a Long id and reports through callbacks.
 */
package identifiers

import androidx.compose.runtime.Composable

internal interface IdentifierDataSource {

    @Composable
    fun loadIdentifierData(id: Long, onSuccess: (Long) -> Unit, onFailure: () -> Unit)
}
