/*
 * Hashes the MediaDrm device unique ID property with SHA-256 and returns it as lowercase hex, or
 * null if any step throws; also tests whether a permission is granted.
 */
package device

import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaDrm
import android.os.Build
import java.security.MessageDigest
import java.util.UUID

public fun getDrmDeviceId(): String? {
    val sdkVersion: Int = Build.VERSION.SDK_INT
    val widevineUuidLsb: Long = -6645017420763422227L
    val widevineUuidMsb: Long = -1301668207276963122L
    // The constructor takes the most significant half first.
    val widevineUuid: UUID = UUID(widevineUuidMsb, widevineUuidLsb)
    var mediaDrm: MediaDrm? = null

    try {
        val id: ByteArray
        mediaDrm = MediaDrm(widevineUuid)
        id = mediaDrm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID)
        val messageDigest = MessageDigest
            .getInstance("SHA-256")
        messageDigest.update(id)
        return messageDigest.digest().toHex()
    } catch (e: Exception) {
        return null
    } finally {
        if (sdkVersion < Build.VERSION_CODES.P) {
            @Suppress("DEPRECATION")
            mediaDrm?.release()
        } else {
            mediaDrm?.release()
        }
    }
}

public fun hasPermission(context: Context, permission: String): Boolean =
    context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED

/**
 * Each byte becomes two lowercase hex digits, so a 32-byte SHA-256 digest yields 64 characters.
 */
public fun ByteArray.toHex(): String = joinToString("") { "%02x".format(it) }
