/*
 * Four states of a load: in progress, empty, loaded with a value, or failed with an Exception.
 */
package app.monitoring

import app.util2.ExposedApi

@ExposedApi
sealed class DataState<out Data> {
    class LoadingState<Data> : DataState<Data>()
    class EmptyState<Data> : DataState<Data>()
    class LoadedState<Data>(val value: Data) : DataState<Data>()
    class LoadError<Data>(val error: Exception) : DataState<Data>()
}
