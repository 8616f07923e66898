/*
 * Writes AuthorProfileNavigationData into a Bundle under one private key and reads it back, so
 * writer and reader always agree on the key.
 */
package app.author.navigation

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import com.quaterex.investing.api.author.profile.AuthorProfileNavigationData

class AuthorProfileNavigationDataParser {

    /**
     * Returns null when the bundle is null or holds no parcelable of that type under the key.
     */
    fun fromBundle(bundle: Bundle?): AuthorProfileNavigationData? = bundle?.let {
        BundleCompat.getParcelable(it, AUTHOR_PROFILE, AuthorProfileNavigationData::class.java)
    }

    fun toBundle(data: AuthorProfileNavigationData): Bundle = bundleOf(AUTHOR_PROFILE to data)

    companion object {
        private const val AUTHOR_PROFILE = "AUTHOR_PROFILE"
    }
}
