/*
 * Creates a new LinearLayoutManager with the fragment's current context on every call.
 */
package app.source.ui

import androidx.recyclerview.widget.LinearLayoutManager

class LinearLayoutManagerProvider(private val fragment: SearchFragment) : () -> LinearLayoutManager {
    override fun invoke(): LinearLayoutManager = LinearLayoutManager(fragment.context)
}
