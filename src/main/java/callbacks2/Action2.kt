/*
 * A single callback that takes no arguments and returns nothing.
 */
package callbacks2

interface Action2 {
    fun execute()
}
