/*
 * Stand-in for Zendesk's Support SDK (not served). No Zendesk server is reached from here: tickets and
 * attachments are kept in this process (see RequestProvider and UploadProvider), and the help centre
 * has no articles. provider() is null until init has been called with an initialized Zendesk, as in
 * the real SDK.
 */
package zendesk.support;

import zendesk.core.Zendesk;

public enum Support {
    INSTANCE;

    private ProviderStore providerStore;

    public void init(Zendesk zendesk) {
        if (zendesk.isInitialized() && providerStore == null) {
            providerStore = new ProviderStore(zendesk);
        }
    }

    public ProviderStore provider() {
        return providerStore;
    }
}
