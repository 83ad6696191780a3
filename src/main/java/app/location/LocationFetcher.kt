/*
 * Fetches a location response over HTTP and reports an analytics event tagged "castrate" built
 * from region info, with the parsed location appended when a response is present. fetchBody
 * returns the raw body, or an empty string on any non-cancellation failure, and that string can be
 * passed straight to reportCastrate. parseLocation turns the JSON into a short location string.
 */
package app.location

import torvomex.Ooc0o.cco0.data.entities.InitBean
import app.help.http.HttpClientHelper
import app.help.http.HttpClientHolder
import app.reader.main.ReaderCallbacks
import app.util.LocaleUtils
import config.api.Urls
import org.json.JSONObject
import kotlin.coroutines.cancellation.CancellationException

class LocationFetcher {
    companion object {
        var instance: LocationFetcher? = null
        val semaphore = ReaderCallbacks(11)

        /**
         * An empty result sends only the region info. A non-empty one adds ",dq:" plus the parsed
         * location, or "0" when parsing fails.
         */
        fun reportCastrate(result: String) {
            val builder = LocaleUtils.buildRegionInfo()
            if (result.isNotEmpty()) {
                builder.append(",dq:")
                builder.append(parseLocation(result))
            }
            AnalyticsReporter.reportEventWithTag("castrate", builder.toString())
        }

        /**
         * Joins the first three entries of data.location, so {"data":{"location":["A","B","C"]}}
         * gives "ABC". Any error, including invalid JSON, a missing key or fewer than three
         * entries, gives "0".
         */
        fun parseLocation(jsonString: String): String {
            return try {
                val jsonObject = JSONObject(jsonString)
                val locationArray =
                    jsonObject.getJSONObject("data").getJSONArray("location")
                locationArray.getString(0) + locationArray.getString(1) +
                    locationArray.getString(2)
            } catch (throwable: Throwable) {
                "0"
            }
        }
    }

    var fetching = false
    var initInfo: InitBean? = null

    suspend fun fetchBody(): String {
        return try {
            val client = HttpClientHolder.client()
            val result = HttpClientHelper.fetchStrResponse(client, 0) { url(Urls.LOCATION_URL) }
            result.body.orEmpty()
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            ""
        }
    }
}
