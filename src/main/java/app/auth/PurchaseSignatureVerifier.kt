/*
 * Holds RSA helpers for the purchase flow. It checks a signed string against its Base64 signature
 * using a Base64 X.509 public key and SHA1withRSA, encrypts bytes with such a key, and hashes
 * strings to lowercase MD5 hex. verifyPurchase and encryptWithPublicKey both decode their key
 * through decodePublicKey.
 */
package app.auth

import android.text.TextUtils
import android.util.Base64
import java.io.IOException
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.SignatureException
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import timber.log.Timber

object PurchaseSignatureVerifier {
    /**
     * Used both to build public keys in KeyFactory and to obtain the Cipher for encryption.
     */
    private val keyAlgorithm = "RSA"
    private val signatureAlgorithm = "SHA1withRSA"

    /**
     * Joins three literals, reversing the first and the last while the middle one is kept as
     * written.
     */
    private fun buildPublicKeyString(): String {
        return "eXXGGVfC8JJ3QZWvcciNdSwr6o+J7WJZxzeGaHTJwUp2LjmVnOpxgikjY5yq7DvbGdrvChISZAuptQkwt6+i3p0For4VRfqSKR3AEQACKgCBIIMA8QACOAAFEQAB0w9GikhqkgBNAjIBIIM".reversed() +
                "+NpMsjfy6OswK5rhXJvQAs8UxsTqlOeTOhWannXBMy0V0+gNesczpJG1ec+bRxfzw+R6GBB/exXF77tRY7y/LjTL8yfT9DSpcJ4b+eePgtDMv2Qr9tb/mvfNxvq9NtvtrQNmoMROc1TJuW57" +
                "BAQADIwHZA5szbRQHRO7BSrOc/XoaPgGr5hMDplAqMExchWKCOYeOwVqVIRlJFmOvhya0C80+oOIXz8+p5nxQOtQRKIXJtsZT5K4J5HoF".reversed()
    }

    /**
     * Built once at object initialization, so getPublicKey returns the same string every time.
     */
    private val publicKeyData = buildPublicKeyString()

    fun getPublicKey(): String = publicKeyData

    /**
     * A malformed key spec is logged and thrown as IOException, and a missing RSA provider becomes
     * a RuntimeException.
     */
    @Throws(IOException::class)
    private fun decodePublicKey(encodedPublicKey: String): PublicKey {
        try {
            val decodedPublicKey = Base64.decode(encodedPublicKey, Base64.DEFAULT)
            val keyFactory = KeyFactory.getInstance(keyAlgorithm)
            return keyFactory.generatePublic(X509EncodedKeySpec(decodedPublicKey))
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        } catch (e: InvalidKeySpecException) {
            val msg = "Invalid key specification: $e"
            Timber.w(msg)
            throw IOException(msg)
        }
    }

    @Throws(IOException::class)
    fun verifyPurchase(base64PublicKey: String, signedData: String, signature: String): Boolean {
        // Any empty argument returns false before decoding, so a bad key raises IOException only
        // when all three are present.
        return if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(base64PublicKey) || TextUtils.isEmpty(signature)) {
            Timber.w("Purchase verification failed: missing data.")
            false
        } else {
            val key = decodePublicKey(base64PublicKey)
            verifySignature(key, signedData, signature)
        }
    }

    private fun verifySignature(publicKey: PublicKey, signedData: String, signature: String): Boolean {
        val signatureBytes: ByteArray
        try {
            // A signature that fails to decode counts as a failed check, not an error.
            signatureBytes = Base64.decode(signature, Base64.DEFAULT)
        } catch (e: IllegalArgumentException) {
            Timber.w("Base64 decoding failed.")
            return false
        }

        try {
            // The local is not yet in scope in its own initializer, so this reads the object's
            // SHA1withRSA name.
            val signatureAlgorithm = Signature.getInstance(signatureAlgorithm)
            signatureAlgorithm.initVerify(publicKey)
            // Kotlin's toByteArray encodes as UTF-8, so verification runs over the UTF-8 bytes of
            // the signed data.
            signatureAlgorithm.update(signedData.toByteArray())
            if (!signatureAlgorithm.verify(signatureBytes)) {
                Timber.w("Signature verification failed...")
                return false
            }
            return true
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        } catch (e: InvalidKeyException) {
            Timber.w("Invalid key specification.")
        } catch (e: SignatureException) {
            Timber.w("Signature exception.")
        }

        // Reached only after an InvalidKeyException or SignatureException has been logged.
        return false
    }

    fun md5Hex(s: String): String {
        return try {
            val md = MessageDigest.getInstance("MD5")
            md.update(s.toByteArray())
            val digest = md.digest()
            val sb = StringBuilder()
            for (b in digest) {
                // Masking with 0xFF maps a negative byte into 0..255, so -1 prints as "ff". Single
                // digits get zero-padded, so 10 becomes "0a", and the 16-byte digest always gives
                // 32 characters.
                val hex = Integer.toHexString(b.toInt() and 0xFF)
                sb.append(if (hex.length < 2) "0$hex" else hex)
            }
            sb.toString()
        } catch (e: Exception) {
            // Any failure gives an empty string instead of an exception.
            Timber.e(e)
            ""
        }
    }

    @Throws(
        IOException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun encryptWithPublicKey(encodedPublicKey: String, payload: ByteArray): ByteArray {
        val publicKey = decodePublicKey(encodedPublicKey)
        // The bare algorithm name leaves the mode and padding to the provider default. Errors from
        // doFinal propagate as declared.
        val cipher = Cipher.getInstance(keyAlgorithm)
        cipher.init(Cipher.ENCRYPT_MODE, publicKey)
        return cipher.doFinal(payload)
    }
}
