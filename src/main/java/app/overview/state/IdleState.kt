/*
 * Singleton block state with no data; one shared instance serves every use.
 */
package app.overview.state

object IdleState : BlockState()
