package unnamed

/**
 * What OneTrustBroadcastReceiver hands a consent broadcast to.
 */
interface OneTrustListener
