/*
 * Supplies a VelocityTracker from the platform's pooled obtain() on each call.
 */
package app.book.ui

import android.view.VelocityTracker

object VelocityTrackerFactory : () -> VelocityTracker {
    override fun invoke(): VelocityTracker = VelocityTracker.obtain()
}
