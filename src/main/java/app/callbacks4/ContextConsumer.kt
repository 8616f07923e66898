/*
 * Callback that receives a non-null Context; since it is not a fun interface, implementations need
 * an object expression rather than a lambda.
 */
package app.callbacks4

import android.content.Context

interface ContextConsumer {
    fun accept(context: Context)
}
