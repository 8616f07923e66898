/*
 * Encrypts byte payloads with an RSA public key given as Base64 X.509 text: encryptWithPublicKey
 * parses the key through parsePublicKey, then runs one RSA cipher pass over the payload. The
 * object also builds a stored key string once, when it starts.
 */
package billing.encoding

import android.util.Base64
import java.io.IOException
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import timber.log.Timber

object RsaEncryptor {
    private const val algorithm = "RSA"
    private const val signatureAlgorithm = "SHA1withRSA"

    private val publicKeyString: String

    init {
        // This runs once, on the object's first access.
        publicKeyString = buildKeyString()
    }

    @Throws(IOException::class)
    private fun parsePublicKey(encodedPublicKey: String): PublicKey {
        // The Base64 text is decoded to DER bytes and read as an X.509 public key. A missing RSA
        // provider becomes an unchecked RuntimeException, while a malformed key is logged and
        // rethrown as IOException.
        try {
            val decodedKey = Base64.decode(encodedPublicKey, Base64.DEFAULT)
            val keyFactory = KeyFactory.getInstance(algorithm)
            return keyFactory.generatePublic(X509EncodedKeySpec(decodedKey))
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        } catch (e: InvalidKeySpecException) {
            val msg = "Invalid key specification: $e"
            Timber.w(msg)
            throw IOException(msg)
        }
    }

    /**
     * Joins three segments in order: the first reversed, the second unchanged, the third reversed.
     */
    private fun buildKeyString(): String {
        return "eXXGGVfC8JJ3QZWvcciNdSwr6o+J7WJZxzeGaHTJwUp2LjmVnOpxgikjY5yq7DvbGdrvChISZAuptQkwt6+i3p0For4VRfqSKR3AEQACKgCBIIMA8QACOAAFEQAB0w9GikhqkgBNAjIBIIM"
            .reversed()
            .plus("+NpMsjfy6OswK5rhXJvQAs8UxsTqlOeTOhWannXBMy0V0+gNesczpJG1ec+bRxfzw+R6GBB/exXF77tRY7y/LjTL8yfT9DSpcJ4b+eePgtDMv2Qr9tb/mvfNxvq9NtvtrQNmoMROc1TJuW57")
            .plus(
                "BAQADIwHZA5szbRQHRO7BSrOc/XoaPgGr5hMDplAqMExchWKCOYeOwVqVIRlJFmOvhya0C80+oOIXz8+p5nxQOtQRKIXJtsZT5K4J5HoF"
                    .reversed()
            )
    }

    @Throws(
        IOException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    /**
     * The key is parsed again on every call. The whole payload goes through a single doFinal, so
     * it must fit in one RSA block for the key's size, or the cipher throws.
     */
    fun encryptWithPublicKey(encodedPublicKey: String, payload: ByteArray): ByteArray {
        val key: PublicKey = parsePublicKey(encodedPublicKey)
        val cipher = Cipher.getInstance(algorithm)
        cipher.init(Cipher.ENCRYPT_MODE, key)
        return cipher.doFinal(payload)
    }
}
