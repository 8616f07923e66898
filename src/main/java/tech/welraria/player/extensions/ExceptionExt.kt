package tech.welraria.player.extensions

import kotlin.reflect.KClass

fun <R> (() -> R).multiCatch(vararg exceptions: KClass<out Throwable>, thanDo: () -> Any) {
    try {
        this()
    }
    catch (e: Exception) {
        // Only exact classes match, not subclasses; unmatched exceptions are still swallowed.
        if(e::class in exceptions) thanDo()
    }
}
