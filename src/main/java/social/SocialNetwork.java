package social;

/**
 * A social network the user can sign in with; its id is the network id the server knows it by
 * (AuthenticationRequest.NETWORK_TYPE_FACEBOOK, NETWORK_TYPE_GOOGLE).
 */
public enum SocialNetwork {
    FACEBOOK(1),
    GOOGLE(3);

    private final int id;

    SocialNetwork(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
