/*
 * File helpers for recursive deletion, splitting a name at its last dot, and joining a relative
 * path onto a base.
 */
package app.io

import java.io.File

/**
 * Visits children before their parents. A file that is already gone counts as deleted, and a
 * failure does not stop the walk; it only makes the result false.
 */
fun File.deleteRecursively(): Boolean = walkBottomUp().fold(true) { res, it -> (it.delete() || !it.exists()) && res }

fun File.extension(): String = name.substringAfterLast('.', "")

fun File.nameWithoutExtension(): String = name.substringBeforeLast(".")

fun File.resolve(relative: File): File {
    if (relative.isRooted) return relative
    val baseName = toString()
    // Avoids a doubled separator. With '/', "dir" plus "a" gives "dir/a", and "dir/" plus "a" also
    // gives "dir/a".
    return if (baseName.isEmpty() || baseName.endsWith(File.separatorChar)) File(baseName + relative)
    else File(baseName + File.separatorChar + relative)
}

fun File.resolve(relative: String): File = resolve(File(relative))
