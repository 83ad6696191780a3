package app.home

import android.view.View

internal class HomeClickListener(
    private val fragment: HomeFragment,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            // Would start search.SearchActivity with an empty key, which is not in the build.
            0 -> Unit

            else -> {
                // Reload only while the empty message is visible
                if (fragment.binding.tvEmptyMsg.visibility == View.VISIBLE) {
                    // Set before fetching so the data observer clears the old rows and header and
                    // resets the tabs.
                    fragment.hasLoaded = true
                    fragment.fetchData()
                }
            }
        }
    }
}
