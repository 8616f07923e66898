/*
 * Marker exception with no message or cause; its type alone carries meaning.
 */
package com.quaterex.investing.metadata.data

class MetadataTransientNetworkException : Exception()
