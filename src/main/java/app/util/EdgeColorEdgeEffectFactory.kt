/*
 * Gives RecyclerView overscroll edge effects in every direction one fixed color, otherwise keeping
 * the default effect.
 */
package app.util

import android.widget.EdgeEffect

import androidx.recyclerview.widget.RecyclerView

class EdgeColorEdgeEffectFactory(private val edgeColor: Int) : RecyclerView.EdgeEffectFactory() {
	override fun createEdgeEffect(view: RecyclerView, direction: Int): EdgeEffect =
		super.createEdgeEffect(view, direction).apply { color = edgeColor }
}
