package torvomex.Ooc0o.cco0.web.utils

import AppHolder.AppContextHolder

import android.text.TextUtils

import fi.iki.elonen.NanoHTTPD

import java.io.File
import java.io.IOException

/**
 * Serves files from the app's assets as HTTP responses.
 * Files are looked up under [rootPath], which is "web" unless a non-empty one is given.
 */
class AssetsWeb(rootPath: String){
    private var rootPath:String = "web"
    init {
        if (! TextUtils.isEmpty(rootPath))
            this.rootPath=rootPath
    }

    private val assetManager = AppContextHolder.getAppContext().assets

    private fun getMimeType(s: String): String {
        // without a dot the whole name is checked
        val suff = s.substring(s.lastIndexOf(".").coerceAtLeast(0))
        // Names with an unrecognised extension or no extension are served as HTML.
        var type = "text/html"
        if (suff.endsWith(".html")||suff.endsWith(".htm")){
            type = "text/html"
        }
        else if (suff.endsWith(".js"))
            type = "text/javascript"
        else if (suff.endsWith(".css"))
            type = "text/css"
        else if (suff.endsWith(".ico")){
            type = "image/x-icon"
        }
        else if (suff.endsWith(".jpg"))
            type = "image/jpg"
        return type
    }

    @Throws(IOException::class)
    private fun checkWithinRoot(path: String) {
        // Tracks how far below the root the path has gone, treating both slash kinds as
        // separators. For "a/../../b" the depth goes 1, 0, then -1, so it throws at the second
        // "..".
        var depth = 0
        for (segment in path.split('/', '\\')) {
            when (segment) {
                "", "." -> {}
                ".." -> {
                    depth--
                    if (depth < 0) throw IOException("Path outside of $rootPath: $path")
                }
                else -> depth++
            }
        }
    }

    @Throws(IOException::class)
    fun getResponse(path: String): NanoHTTPD.Response {
        // Checked before opening, so a path that climbs above the root never reaches the asset
        // manager.
        checkWithinRoot(path)
        // collapse runs of slashes into a single separator
        val ass = "$rootPath$path".replace(Regex("/+"), File.separator)
        val sis = assetManager.open(ass)
        val s = NanoHTTPD.newChunkedResponse(
            NanoHTTPD.Response.Status.OK, getMimeType(ass),
            sis
        )
        return s
    }
}
