package torvomex.Ooc0o.cco0.web

import fi.iki.elonen.NanoHTTPD
import torvomex.Ooc0o.cco0.web.utils.AssetsWeb
import java.io.IOException

/** The local web service: serves the app's "web" assets ([AssetsWeb]); "/" is "/index.html". */
class HttpServer(port: Int) : NanoHTTPD(port) {

    private val assetsWeb = AssetsWeb("web")

    override fun serve(session: IHTTPSession): Response {
        val uri = session.uri.let { if (it.isEmpty() || it.endsWith("/")) it + "index.html" else it }
        return try {
            assetsWeb.getResponse(uri)
        } catch (e: IOException) {
            newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, e.message ?: uri)
        }
    }
}
