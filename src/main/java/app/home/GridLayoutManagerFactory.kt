/*
 * Builds a three-column grid layout manager from the binder's context on each call.
 */
package app.home

import androidx.recyclerview.widget.GridLayoutManager

internal class GridLayoutManagerFactory(
  private val binder: GenderClassifyBinder
) : () -> GridLayoutManager {
  /**
   * Each call returns a new manager, because a RecyclerView layout manager can be attached to only
   * one RecyclerView.
   */
  override public operator fun invoke(): GridLayoutManager = GridLayoutManager(binder.context, 3)
}
