/*
 * One read-only flag telling whether Play services can be used.
 */
package app.core

interface PlayServicesChecker {
    val isAvailable: Boolean
}
