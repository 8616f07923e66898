/*
 * Brings the stored user profile to the current User layout under pref_user_profile_details. A
 * legacy UserDetails under pref_user_details takes priority: it is removed and rebuilt as a User.
 * Otherwise, when the stored profile has no readable userId, the same key is reread as
 * MigrationProfile1 and then as MigrationProfile2, and the first with a non-empty token is
 * rewritten as a User. Each successful step writes once and logs.
 */
package app.migration

import app.login.UserDetails
import app.monitoring.Logger
import app.preferences.storage.AppPreferences
import user.User

fun migrate(prefsManager: AppPreferences, appLogger: Logger) {
    val detailsV1 = prefsManager.getObject("pref_user_details", null, UserDetails::class.java)
    if (detailsV1 != null) {
        // Removing the old key first means later runs skip this branch and only inspect the new
        // key.
        prefsManager.remove("pref_user_details")

        // Data the legacy record lacks gets fixed defaults: proUserId -1, no permissions, and
        // empty uApi and proToken; nullable fields become empty strings through orEmpty.
        val user = User(
            -1L,
            emptyList(),
            "",
            detailsV1.token.orEmpty(),
            "",
            detailsV1.userId.orEmpty(),
            detailsV1.firstName.orEmpty(),
            detailsV1.lastName.orEmpty(),
            detailsV1.email.orEmpty(),
            detailsV1.imageUrl.orEmpty(),
            detailsV1.networkId
        )
        prefsManager.putObject("pref_user_profile_details", user)
        appLogger.log("Migrated user details", "UserProfileMigration")
    } else {
        // A missing profile, a null userId and a read that throws all give null here, and that
        // null starts the older-layout attempts.
        val currentVersionDetails =
            try {
                prefsManager.getObject("pref_user_profile_details", null, User::class.java)?.userId
            } catch (e: Exception) {
                null
            }

        if (currentVersionDetails == null) {
            // Migrate from MigrationProfile1
            val detailsMigration: User? =
                try {
                    val detailsV1 = prefsManager.getObject(
                        "pref_user_profile_details",
                        null,
                        MigrationProfile1::class.java
                    )
                    // A non-empty token is taken as proof that the record fits this layout;
                    // otherwise null hands over to the MigrationProfile2 attempt.
                    if (detailsV1 != null && (detailsV1.token.isNotEmpty())) {
                        val userMigration = User(
                            detailsV1.proUserId,
                            detailsV1.permissions,
                            detailsV1.uApi,
                            detailsV1.token,
                            detailsV1.proToken,
                            detailsV1.userId,
                            detailsV1.firstName,
                            detailsV1.lastName,
                            detailsV1.email,
                            detailsV1.imageUrl,
                            detailsV1.networkId
                        )
                        prefsManager.putObject("pref_user_profile_details", userMigration)
                        appLogger.log("Migrated user details 2", "UserProfileMigration")
                        // A non-null result skips the MigrationProfile2 attempt below.
                        userMigration
                    } else null
                } catch (e: Exception) {
                    null
                }

            if (detailsMigration == null) {
                // Migrate from MigrationProfile2
                try {
                    val detailsV2 = prefsManager.getObject(
                        "pref_user_profile_details",
                        null,
                        MigrationProfile2::class.java
                    )
                    // If this test also fails, nothing is written and the stored profile stays as
                    // it was; exceptions here are silently dropped.
                    if (detailsV2 != null && (detailsV2.token.isNotEmpty())) {
                        val user = User(
                            detailsV2.proUserId,
                            detailsV2.permissions,
                            detailsV2.uApi,
                            detailsV2.token,
                            detailsV2.proToken,
                            detailsV2.userId,
                            detailsV2.firstName,
                            detailsV2.lastName,
                            detailsV2.email,
                            detailsV2.imageUrl,
                            detailsV2.networkId
                        )
                        prefsManager.putObject("pref_user_profile_details", user)
                        appLogger.log("Migrated user details 3", "UserProfileMigration")
                    }
                } catch (e: Exception) {
                }
            }
        }
    }
}
