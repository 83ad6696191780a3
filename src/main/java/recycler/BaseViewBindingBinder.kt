/*
 * Lets a subclass supply only a ViewBinding: onCreateViewHolder gets one from onCreateViewBinding,
 * using the inflater of the parent's context, and wraps it in a BinderVBHolder, so each holder
 * carries its binding.
 */
package recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder.BinderVBHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** Item binder of a BaseBinderAdapter whose holder is a [BinderVBHolder] on [onCreateViewBinding]. */
abstract class BaseViewBindingBinder : BaseItemBinder<Any, BaseViewHolder>() {

    /**
     * Called once for each new holder, with the inflater of parent's context.
     */
    abstract fun onCreateViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BinderVBHolder(onCreateViewBinding(LayoutInflater.from(parent.context), parent))
}
