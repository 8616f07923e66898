/*
 * Adapts a two-argument key function to a per-index lambda: index 3 yields keyFunction(3,
 * list[3]), and an out-of-range index throws.
 */
package app.options.table

class IndexedItemKeyLambda(private val keyFunction: (Int, Any) -> Any, private val list: List<Any>) : (Int) -> Any {

                override operator fun invoke(index: Int): Any = invokeItemKeyAt(index)

            private fun invokeItemKeyAt(index: Int): Any {
                return keyFunction(index, list[index])
            }
        }
