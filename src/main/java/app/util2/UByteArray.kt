/*
 * Wraps a ByteArray as a read-only collection of unsigned bytes, converting each value on the way
 * in and out, so a stored byte of -1 reads back as 255. Element access goes through getElement and
 * setElement, and iteration walks the backing array through a private iterator.
 */
package app.util2

@JvmInline
value class UByteArray constructor(
    private val storage: ByteArray
) : Collection<UByte> {

    constructor(size: Int) : this(ByteArray(size))

    fun getElement(index: Int): UByte = storage[index].toUByte()

    fun setElement(index: Int, value: UByte) {
        storage[index] = value.toByte()
    }

    override val size: Int
        get() = storage.size

    override fun contains(element: UByte): Boolean {
        return storage.contains(element.toByte())
    }

    override fun containsAll(elements: Collection<UByte>): Boolean {
        // The cast lets elements of any type reach the check, where non-UByte values yield false
        // instead of failing.
        return (elements as Collection<*>).all {
            it is UByte && storage.contains(it.toByte())
        }
    }

    override fun isEmpty(): Boolean {
        return storage.isEmpty()
    }

    override fun iterator(): Iterator<UByte> {
        return UByteArrayIterator(storage)
    }

    override fun toString(): String {
        return "UByteArray(storage=${storage.contentToString()})"
    }
}

private class UByteArrayIterator(private val array: ByteArray) : Iterator<UByte> {
    private var index = 0

    fun nextByte(): UByte {
        // Reading past the end throws, with the failing index as the message.
        if (index >= array.size) throw NoSuchElementException(index.toString())
        return array[index++].toUByte()
    }

    override fun hasNext(): Boolean {
        return index < array.size
    }

    override fun next(): UByte {
        return nextByte()
    }
}
