/*
 * Declares a conversion from one image request input type to another.
 */
package app.image.mapping

import coil.request.Options as ImageOptions

public interface Mapper<T, V> {

    /**
     * A null result means this mapper does not handle the input.
     */
    public fun map(
        data: T,
        options: ImageOptions,
    ): V?
}
