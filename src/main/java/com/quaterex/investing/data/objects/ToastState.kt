/*
 * Either a toast message to show, or idle with nothing pending.
 */
package com.quaterex.investing.data.objects

sealed class ToastState {
    data class Show(val message: String) : ToastState()
    object Idle : ToastState()
}
