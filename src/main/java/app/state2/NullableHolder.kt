package app.state2

/**
 * Holds one value that may be null.
 */
internal open class NullableHolder<T>(val value: T?)
