/*
 * Persists the shared ReadingState through its save call and takes no input.
 */
package app.audio

import app.cache.ReadingState

fun playerSuspendTask() {
    ReadingState.save()
}
