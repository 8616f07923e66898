/*
 * Hashes a string with MD5 and returns the digest as lowercase hex. If hashing throws, it returns
 * an empty string instead.
 */
package app.security

import java.security.MessageDigest

class Md5Hasher {

    fun md5Hex(input: String): String = try {
        val digest = MessageDigest.getInstance("MD5")
        // toByteArray encodes the input as UTF-8.
        val bytes = digest.digest(input.toByteArray())
        buildString {
            for (b in bytes) {
                // Masking with 0xFF makes each byte unsigned, and the loop pads it to two digits.
                // For example, byte 10 becomes "0a", so the result is always 32 characters.
                var hex = (b.toInt() and 0xFF).toString(16)
                while (hex.length < 2) hex = "0$hex"
                append(hex)
            }
        }
    } catch (_: Exception) {
        ""
    }
}
