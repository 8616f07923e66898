/*
 * Sends attribution details to the injected repository with an MD5 checksum, and turns its reply
 * into a success or failure result. upload builds the checksum first and serializes it with the
 * details into a JSON body. It then passes the device id, organic flag and body to
 * updateAppsFlyerDetails.
 */
package app.appsflyer

import app.position.PositionMapper
import app.attribution.AttributionData
import app.device.DeviceIdProvider
import app.security.Md5Hasher
import app.monitoring.Result
import com.quaterex.investing.core.AppException
import com.quaterex.investing.data.requests.AppsFlyerRequestData
import com.google.gson.Gson

class AppsFlyerDetailsUploader(
    private val appsFlyerDetailsRepository: PositionMapper,
    private val deviceIdProvider: DeviceIdProvider,
    private val gson: Gson,
) {

    // MD5 of the fields joined with fixed separators; empty fields hash as empty strings.
    private fun computeChecksum(details: AttributionData): String {
        val installTime = details.installTime.takeIf { it.isNotEmpty() } ?: ""
        val afDeviceId = details.appsFlyerDeviceId.takeIf { it.isNotEmpty() } ?: ""
        val devId = deviceIdProvider.getDeviceId().takeIf { it.isNotEmpty() } ?: ""
        // An empty field adds nothing between its separators. For example, an empty installTime
        // gives "LoremIpsum" followed by the AppsFlyer id. The device id is read from the provider
        // on every call.
        val input = "Lorem" + installTime + "Ipsum" + afDeviceId + "===" + devId + "4$$7"
        return Md5Hasher().md5Hex(input)
    }

    suspend fun upload(details: AttributionData): Result<Unit> {
        val afDeviceId = details.appsFlyerDeviceId
        val organicFlag = details.organicFlag
        val bodyJson = gson.toJson(AppsFlyerRequestData(details, computeChecksum(details)))
        val result = appsFlyerDetailsRepository.updateAppsFlyerDetails(
            afDeviceId = afDeviceId,
            organicFlag = organicFlag,
            bodyJson = bodyJson
        )
        // A reply counts as success only when retCode is "ok" in any letter case. Any other code
        // becomes a GeneralError, and a failed call passes its error through unchanged.
        return when (result) {
            is Result.Success -> if (result.value.retCode.equals("ok", ignoreCase = true)) {
                Result.Success(Unit)
            } else {
                Result.Failure(AppException.GeneralError(Exception("failed to update AppsFlyer details")))
            }
            is Result.Failure -> Result.Failure(result.error)
        }
    }
}
