package torvomex.Ooc0o.cco0.web

import AppHolder.AppContextHolder
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import app.util.showToast
import common.utils.getPrefInt
import java.net.Inet4Address
import java.net.NetworkInterface

/**
 * Runs the local web service ([HttpServer]) on the port of pref "webPort" (default 1122) while the
 * service lives; started and stopped from the settings page.
 */
class WebService : Service() {

    companion object {
        /** Whether the web server is running. */
        @JvmStatic
        var isRun = false
            private set

        val port: Int
            get() = AppContextHolder.getAppContext().getPrefInt(1122, "webPort")

        /** The address the service answers at: the first site-local IPv4 address, else the loopback. */
        val hostAddress: String
            get() {
                val ip = runCatching {
                    NetworkInterface.getNetworkInterfaces().toList().flatMap { it.inetAddresses.toList() }
                        .firstOrNull { it is Inet4Address && it.isSiteLocalAddress }?.hostAddress
                }.getOrNull() ?: "127.0.0.1"
                return "http://$ip:$port"
            }

        fun start(context: Context) {
            context.startService(Intent(context, WebService::class.java))
        }

        fun stop(context: Context) {
            context.stopService(Intent(context, WebService::class.java))
        }
    }

    private var httpServer: HttpServer? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (httpServer == null) {
            val server = HttpServer(port)
            try {
                server.start()
                httpServer = server
                isRun = true
            } catch (e: Exception) {
                showToast(e.localizedMessage)
                stopSelf()
            }
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        httpServer?.stop()
        httpServer = null
        isRun = false
        super.onDestroy()
    }
}
