/*
 * Drives the permission queue by hand: a request is set as PermissionQueue.current and its
 * requestRunnable is posted, which starts PermissionActivity, and the test builds that activity
 * from the recorded intent. A granted permission makes the activity run the callback and finish. A
 * denied one goes through the system request, whose answer is fed back so that the denied
 * permissions are reported.
 */
package com.talnodex.star.events

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import app.events.PermissionActivity
import app.events.PermissionQueue
import app.events.PermissionRequest
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The permission queue opens PermissionActivity for the current request, which reports the system's answer to it. */
@RunWith(RobolectricTestRunner::class)
class PermissionActivityTest {

    /**
     * Posting and then idling the main looper runs the runnable, so the start intent is already
     * recorded when this returns.
     */
    private fun queue(vararg permissions: String): PermissionRequest = PermissionRequest().apply {
        this.permissions.addAll(permissions)
        PermissionQueue.current = this
        PermissionQueue.handler.post(PermissionQueue.requestRunnable)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun grantedRunsTheCallbackDeniedReportsThePermissions() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        var granted = false
        // The callback is set after the activity was started but before it is built, and the
        // assertion after setup shows that this is in time.
        queue(Manifest.permission.CAMERA).apply { callback = { granted = true } }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(PermissionActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(PermissionActivity::class.java, intent).setup().get()
        assertTrue(granted)
        assertTrue(activity.isFinishing)
        // A granted request also clears the queue's current entry.
        assertEquals(null, PermissionQueue.current)

        var denied: Array<String>? = null
        queue(Manifest.permission.RECORD_AUDIO).apply { deniedCallback = { denied = it } }
        val second = Robolectric.buildActivity(PermissionActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // RECORD_AUDIO was not granted, so the activity asks the system, and Robolectric records
        // that request instead of showing a prompt.
        val asked = shadowOf(second).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.RECORD_AUDIO), asked.requestedPermissions)
        // Replays the system's answer, a denial, with the recorded request code.
        second.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertArrayEquals(arrayOf(Manifest.permission.RECORD_AUDIO), denied)
        assertTrue(second.isFinishing)
    }
}
