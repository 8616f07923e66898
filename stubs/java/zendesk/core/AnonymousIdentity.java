/*
 * Stand-in for Zendesk's anonymous identity: the email a ticket is filed under. See Zendesk.
 */
package zendesk.core;

public class AnonymousIdentity {

    private final String email;

    private AnonymousIdentity(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public static class Builder {

        private String email;

        public Builder withEmailIdentifier(String email) {
            this.email = email;
            return this;
        }

        public AnonymousIdentity build() {
            return new AnonymousIdentity(email);
        }
    }
}
