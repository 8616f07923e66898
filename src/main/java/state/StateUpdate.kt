package state

import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.reflect.KClass

/**
 * Updates the state with [newStateProvider] when the current value is an instance of [classType].
 */
suspend fun <T: Any, R: T> MutableStateFlow<T>.updateState(classType: KClass<R>, newStateProvider: (R) -> R) {
    // This check guards the unchecked cast below; a value of another type emits nothing.
    if (classType.isInstance(this.value)) {
        @Suppress("UNCHECKED_CAST")
        (this.value as? R)?.let { emit(newStateProvider.invoke(it)) }
    }
}
