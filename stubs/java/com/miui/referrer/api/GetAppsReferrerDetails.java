/*
 * Stand-in for Xiaomi's GetApps install-referrer API (not served): the referrer details a connected store would
 * give. Without the GetApps store nothing is ever connected, so no details exist on this host.
 */
package com.miui.referrer.api;

public abstract class GetAppsReferrerDetails {
    public abstract String getInstallReferrer();

    public abstract String getInstallVersion();

    public abstract long getReferrerClickTimestampSeconds();

    public abstract long getInstallBeginTimestampSeconds();

    public abstract long getReferrerClickTimestampServerSeconds();

    public abstract long getInstallBeginTimestampServerSeconds();
}
