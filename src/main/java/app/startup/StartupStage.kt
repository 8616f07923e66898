/*
 * Three named startup stages; their ordinals follow the declaration order shown.
 */
package app.startup

enum class StartupStage {
    METADATA_LOADED,
    REMOTE_CONFIG_LOADED,
    ONE_TRUST_INITIALIZED
}
