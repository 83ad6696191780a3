/*
 * Handles home-screen clicks by action code: 0 calls startSearch with an empty string, and any
 * other code retries loading, but only while the empty message shows.
 */
package app.home

import android.view.View
import com.google.common.util.concurrent.OooOo0_2

internal class HomeClickListener(
    private val fragment: HomeFragment,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 ->
                OooOo0_2.startSearch(
                    fragment.requireContext(),
                    "",
                )

            else -> {
                // Reload only while the empty message is visible
                if (fragment.binding.tvEmptyMsg.visibility == View.VISIBLE) {
                    // Set before fetching so HomeDataObserver clears the old rows and header
                    // before rebuilding.
                    fragment.hasLoaded = true
                    fragment.fetchData()
                }
            }
        }
    }
}
