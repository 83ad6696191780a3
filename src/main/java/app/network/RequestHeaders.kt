/*
 * A HeaderProvider backed by a fixed map. The DrawCache constructor copies the cache's headers
 * into a read-only snapshot.
 */
package app.network

import app.cache.DrawCache
import app.loader.HeaderProvider
import java.util.Collections
import java.util.HashMap

class RequestHeaders(
  @JvmField val headers: Map<*, *>,
) : HeaderProvider {

  constructor(
    headers: DrawCache,
  ) : this(
    Collections.unmodifiableMap(
      HashMap(headers.headers),
    ),
  )

  @Suppress("UNCHECKED_CAST")
  override fun getHeaders(): Map<String, String> {
    // The cast is unchecked, so a non-String entry fails only when a caller reads it.
    return headers as Map<String, String>
  }
}
