/*
 * Handles long presses on a read-style list item. While the item's style view is in edit mode, it
 * reports the holder's current layout position to BrightnessConfigFragment.onItemLongClick. In
 * every mode it returns the consumeEvent flag fixed at construction.
 */
package app.reader.dialog;

import android.view.View;

import com.talnodex.star.databinding.ItemReadStyleBinding;

import app.base.adapter.ItemViewHolder;

public final class ReadStyleLongClickListener implements View.OnLongClickListener {

    public ReadStyleLongClickListener(boolean flag, ItemReadStyleBinding layoutStyleBinding, BrightnessConfigFragment configFragment, ItemViewHolder itemViewHolder) {
        this.consumeEvent = flag;
        this.binding = layoutStyleBinding;
        this.cFragment = configFragment;
        this.itemViewHolder = itemViewHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
        if (this.binding.styleView.editMode) {
            // The layout position is read at press time, so it reflects moves made since the item
            // was bound.
            BrightnessConfigFragment.onItemLongClick(this.cFragment, itemViewHolder.getLayoutPosition());
        }
        return this.consumeEvent;
    }

    public final boolean consumeEvent;
    public final ItemReadStyleBinding binding;
    public final BrightnessConfigFragment cFragment;
    public final ItemViewHolder itemViewHolder;
}
