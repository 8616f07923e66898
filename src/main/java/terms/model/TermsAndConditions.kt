/*
 * Gson model for the terms payload: six optional texts, including a privacy version and an MD5
 * field. Each is set only during deserialization because the setters are private. Equality
 * compares all six fields, and hashCode combines the same six so that equal objects hash alike.
 */
package terms.model

import com.google.gson.annotations.SerializedName

class TermsAndConditions {
    @SerializedName("invite_friends_terms")
    var inviteFriendsTerms: String? = null
        private set

    @SerializedName("privacy_text_version")
    var privacyTextVersion: String? = null
        private set

    @SerializedName("disclaimer_text")
    var disclaimer: String? = null
        private set

    @SerializedName("privacy_text")
    var privacyText: String? = null
        private set

    @SerializedName("terms_text")
    var termsText: String? = null
        private set

    @SerializedName("terms_md5")
    var termsMd5: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TermsAndConditions) return false

        if (inviteFriendsTerms != other.inviteFriendsTerms) return false
        if (privacyTextVersion != other.privacyTextVersion) return false
        if (disclaimer != other.disclaimer) return false
        if (privacyText != other.privacyText) return false
        if (termsText != other.termsText) return false
        if (termsMd5 != other.termsMd5) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field contributes 0, and each step multiplies the running result by 31 before
        // adding the next hash. With only termsMd5 set, the result is its hash alone; with only
        // inviteFriendsTerms set, the result is its hash times 31^5.
        var result = inviteFriendsTerms?.hashCode() ?: 0
        result = 31 * result + (privacyTextVersion?.hashCode() ?: 0)
        result = 31 * result + (disclaimer?.hashCode() ?: 0)
        result = 31 * result + (privacyText?.hashCode() ?: 0)
        result = 31 * result + (termsText?.hashCode() ?: 0)
        result = 31 * result + (termsMd5?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The printed labels differ from the property names; for example, termsText prints as
        // termsAndConditions.
        return "TermsAndConditions(" +
                "inviteFriends=$inviteFriendsTerms, " +
                "privacyVersion=$privacyTextVersion, " +
                "disclaimer=$disclaimer, " +
                "privacy=$privacyText, " +
                "termsAndConditions=$termsText, " +
                "md5=$termsMd5)"
    }
}
