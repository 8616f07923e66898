/*
 * Lists the two tabs an author profile can show.
 */
package app.authorprofile

enum class AuthorProfileTab {
    BIO,
    ARTICLES;
}
