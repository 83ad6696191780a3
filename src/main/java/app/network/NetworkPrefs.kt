/*
 * An abstract DataLoader base whose companion exposes two shared option entries, keyed
 * loadOnlyWifi and sourceOrigin.
 */
package app.network

import app.loader.DataLoader
import app.options.PopularListFactory

abstract class NetworkPrefs : DataLoader {

  companion object {
    val loadOnlyWifi: PopularListFactory =
      PopularListFactory.memory(false, "loadOnlyWifi")
    val sourceOrigin: PopularListFactory =
      PopularListFactory(
        "sourceOrigin",
        null,
        PopularListFactory.EMPTY,
      )
  }
}
