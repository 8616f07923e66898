/*
 * Packs an instrument id into a Bundle under "data_key" as navigation data, and reads it back,
 * giving null for a null bundle.
 */
package galvalix

import android.os.Bundle
import androidx.core.os.bundleOf
import com.quaterex.investing.feature.peer.compare.router.GalvaLixNavigationData

class GalvaLixBundleMapper {
    fun createArguments(instrumentId: Long): Bundle = bundleOf(
        "data_key" to GalvaLixNavigationData(
            instrumentId
        )
    )

    fun parseArguments(bundle: Bundle?): GalvaLixNavigationData? = bundle?.getParcelable("data_key")
}
