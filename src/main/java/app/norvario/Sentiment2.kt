/*
 * The three sentiment values a tip can carry, marked immutable for Compose.
 */
package app.norvario

import androidx.compose.runtime.Immutable

@Immutable
internal enum class Sentiment2 {
    BULL, BEAR, PIG;
}
