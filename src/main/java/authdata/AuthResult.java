package authdata;

/**
 * What an authentication step returned about the user: ids, names, email, picture, phone and the
 * token to continue the flow with.
 */
public class AuthResult {
    public String userId;
    public String firstName;
    public String lastName;
    public String email;
    public String imageUrl;
    public String phoneNumber;
    public String token;
}
