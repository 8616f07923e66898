/*
 * Composable callback reporting a request code with a boolean outcome.
 */
package app.listener

import androidx.compose.runtime.Composable

fun interface ResultListener {
    @Composable
    fun onResult(requestCode: Long, resultCode: Boolean)
}
