/*
 * Builds a GenderListAdapter for item_gender_list with no initial data and empty fields.
 */
package app.home

import com.talnodex.star.R

internal object GenderListAdapterFactory : () -> GenderListAdapter {
  override public operator fun invoke(): GenderListAdapter = GenderListAdapter(R.layout.item_gender_list, null).apply {
    imageUrl = ""
    title = ""
  }
}
