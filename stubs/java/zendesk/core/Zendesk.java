/*
 * Stand-in for Zendesk's core SDK (not served): keeps the account settings and the identity that
 * tickets are filed under. See zendesk.support.Support for the tickets themselves.
 */
package zendesk.core;

import android.content.Context;

public enum Zendesk {
    INSTANCE;

    private String zendeskUrl;
    private String applicationId;
    private String oauthClientId;
    private AnonymousIdentity identity;

    public void init(Context context, String zendeskUrl, String applicationId, String oauthClientId) {
        this.zendeskUrl = zendeskUrl;
        this.applicationId = applicationId;
        this.oauthClientId = oauthClientId;
    }

    public String getZendeskUrl() {
        return zendeskUrl;
    }

    public boolean isInitialized() {
        return zendeskUrl != null;
    }

    public void setIdentity(AnonymousIdentity identity) {
        this.identity = identity;
    }

    public AnonymousIdentity getIdentity() {
        return identity;
    }
}
