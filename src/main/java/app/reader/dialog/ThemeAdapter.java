package app.reader.dialog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.binder.BaseItemBinder;
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/** Item binders of the background dialog's lists. */
public final class ThemeAdapter {

    /**
     * Binds one item type of a BaseBinderAdapter through a view binding: onCreateViewBinding makes
     * it, the holder (a BinderVBHolder) keeps it for convert.
     */
    public abstract static class ItemBinder extends BaseItemBinder<Object, BaseViewHolder> {

        @NonNull
        public abstract ViewBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent);

        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new QuickViewBindingItemBinder.BinderVBHolder<>(onCreateViewBinding(LayoutInflater.from(parent.getContext()), parent));
        }
    }
}
