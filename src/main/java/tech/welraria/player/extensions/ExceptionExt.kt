package tech.welraria.player.extensions

import kotlin.reflect.KClass

fun <R> (() -> R).multiCatch(vararg exceptions: KClass<out Throwable>, thanDo: () -> Any) {
    try {
        this()
    }
    catch (e: Exception) {
        // Listed classes and their subclasses match; other exceptions are rethrown.
        if(exceptions.any { it.isInstance(e) }) thanDo() else throw e
    }
}
