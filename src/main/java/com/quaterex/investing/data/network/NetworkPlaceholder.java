/*
 * Declares an empty final class with no fields or methods, which cannot be extended.
 */
package com.quaterex.investing.data.network;

public final class NetworkPlaceholder {
}
