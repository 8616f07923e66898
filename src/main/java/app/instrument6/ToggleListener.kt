/*
 * Single-method callback taking an id and a boolean option, callable only within composition.
 */
package app.instrument6

import androidx.compose.runtime.Composable

fun interface ToggleListener {
    @Composable
    fun onToggle(id: Long, option: Boolean)
}
