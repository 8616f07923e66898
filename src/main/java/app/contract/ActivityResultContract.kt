package app.contract

import android.content.Context
import android.content.Intent

/**
 * Defines how an input becomes a launch intent and how the returned code and intent become a typed
 * output.
 */
abstract class ActivityResultContract<Input, Output> {
    /**
     * Describes the intent that will be launched.
     *
     * @param context the [Context] to start activity from.
     * @param input the input used to build the intent.
     * @return the intent that will be launched.
     */
    abstract fun createIntent(context: Context, input: Input): Intent

    /**
     * Convert the activity result to an output object.
     *
     * @param resultCode the result code returned by the activity
     * @param intent the resulting intent, may be `null`
     * @return the parsed output.
     */
    abstract fun parseResult(resultCode: Int, intent: Intent?): Output

    /**
     * Returns a result available without launching the activity; `null` by default.
     */
    open fun getSynchronousResult(
        context: Context,
        input: Input
    ): Value<Output>? {
        // Null means no result is known in advance, so the activity has to be launched.
        return null
    }

    /**
     * A type-safe wrapper around the result of an [ActivityResultContract].
     */
    class Value<T> constructor(val value: T)
}
