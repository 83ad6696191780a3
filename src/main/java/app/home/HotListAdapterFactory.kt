/*
 * Builds a HotListAdapter for item_heat_list with no initial data and empty fields.
 */
package app.home

import com.talnodex.star.R

internal object HotListAdapterFactory : () -> HotListAdapter {
  override public operator fun invoke(): HotListAdapter = HotListAdapter(R.layout.item_heat_list, null).apply {
    imageUrl = ""
    title = ""
    author = ""
  }
}
