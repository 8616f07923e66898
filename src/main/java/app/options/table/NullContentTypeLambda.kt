/*
 * Content-type lambda for a lazy list: it returns null for each index in range, while an
 * out-of-range index throws.
 */
package app.options.table

class NullContentTypeLambda(private val list: List<Any>) : (Int) -> Any? {

                override operator fun invoke(index: Int): Any? = invokeContentTypeAt(index)

            private fun invokeContentTypeAt(index: Int): Any? {
                val item = list[index]
                return null
            }
        }
