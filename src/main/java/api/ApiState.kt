/*
 * Declares a sealed state type whose only case is the Completed singleton.
 */
package api

sealed class ApiState {
    object Completed : ApiState()
}
