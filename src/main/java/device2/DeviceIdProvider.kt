/*
 * Contract for a source that supplies a device label as a string.
 */
package device2

interface DeviceIdProvider {
    fun getLabel(): String
}
