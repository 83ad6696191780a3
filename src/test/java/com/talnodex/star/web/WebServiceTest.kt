/*
 * Drives the web service switch through the settings screen, then sends real HTTP requests to the
 * running service. A free local port is stored in prefs before the screen is built. Clicking the
 * switch only records a service start. The test replays that start by building the service from
 * the recorded intent, then checks the root page and a missing file. A second click records a
 * stop, and destroying the service by hand clears its running flag.
 */
package com.talnodex.star.web

import android.content.Intent
import androidx.preference.SwitchPreferenceCompat
import app.config.ConfigActivity
import app.config.OtherConfigFragment
import common.utils.putPrefInt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import torvomex.Ooc0o.cco0.web.WebService
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.URL

/** The web service: switched on in the settings, it serves the app's web pages on this machine; switched off, it stops. */
@RunWith(RobolectricTestRunner::class)
class WebServiceTest {

    @Test
    fun switchedOnItAnswersARequestFromThisMachine() {
        val app = RuntimeEnvironment.getApplication()
        // Binding port 0 lets the OS pick a free port. The socket is closed right after its number
        // is read, so the service can bind that port.
        val port = ServerSocket(0).use { it.localPort }
        app.putPrefInt("webPort", port)
        val intent = Intent(app, ConfigActivity::class.java).putExtra("configTag", "otherConfig")
        val activity = Robolectric.buildActivity(ConfigActivity::class.java, intent).setup().get()
        val page = activity.supportFragmentManager.findFragmentByTag("otherConfig") as OtherConfigFragment
        val switch = page.findPreference<SwitchPreferenceCompat>("webService")!!

        switch.performClick()
        // Robolectric does not run a started service by itself. The click leaves only the intent,
        // so the service is created and started from it by hand.
        val start = shadowOf(app).nextStartedService
        val service = Robolectric.buildService(WebService::class.java, start).create().startCommand(0, 1)
        assertTrue(WebService.isRun)
        // The switch summary ends with the stored port, which shows that the pref was read.
        assertTrue(switch.summary.toString().endsWith(":$port"))

        val connection = URL("http://127.0.0.1:$port/").openConnection() as HttpURLConnection
        assertEquals(200, connection.responseCode)
        assertTrue(connection.inputStream.readBytes().toString(Charsets.UTF_8).contains("web service is running"))
        val missing = URL("http://127.0.0.1:$port/none.js").openConnection() as HttpURLConnection
        // A path with no asset behind it must answer 404 and not fail the connection.
        assertEquals(404, missing.responseCode)

        switch.performClick()
        assertEquals(WebService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        // The recorded stop does not run the service's teardown. Only destroy does, and isRun is
        // false only after it.
        service.destroy()
        assertFalse(WebService.isRun)
    }
}
