/*
 * Reports whether a ParsingException counts as recoverable. That is true only when b() equals
 * MISSING_VARIABLE, INVALID_VALUE or TYPE_MISMATCH, and false for every other error type.
 */
package div.expression

import com.yandex.div.json.ParsingException
import parsing.ParsingErrorType

fun isRecoverable(e: ParsingException): Boolean {
    return isRecoverableError(e)
}

private fun isRecoverableError(e: ParsingException): Boolean {
    return e.b() == ParsingErrorType.MISSING_VARIABLE
            || e.b() == ParsingErrorType.INVALID_VALUE
            || e.b() == ParsingErrorType.TYPE_MISMATCH
}
