package app.ads2

import android.net.Uri
import instrument.holdings2.Instrument

/**
 * Extracts the URI path from this instrument's URL.
 *
 * @return The path string if it is present. Returns null if the instrument
 *   or its URL is null.
 */
fun Instrument?.extractUriPath(): String? =
    this
        ?.pairAiUrl
        ?.let { url -> Uri.parse(url) }
        ?.let { uri -> uri.path }
