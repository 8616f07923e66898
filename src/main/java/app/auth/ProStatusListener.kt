/*
 * Marker interface with no members, implemented by ProStatusMonitor.
 */
package app.auth

interface ProStatusListener
