/*
 * Receives item moves as two positions and view-clear events for a RecyclerView holder.
 */
package itemtouch;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemTouchListener {
    void onItemMoved(int i, int i2);

    void onItemClearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);
}
