/*
 * Base for per-type item binders used by a BaseBinderAdapter. Subclasses supply a view binding and
 * fill a holder in convert. The context and items getters read fields the adapter must set first,
 * and they throw IllegalStateException until then.
 */
package app.recycler.binder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

public abstract class BaseItemBinder {
    public var attachedContext: Context? = null
    public var adapter: BaseBinderAdapter? = null

    /**
     * Created empty on first access with no thread safety, so it must only be touched from one
     * thread.
     */
    public val indexList: ArrayList<Int> by lazy(LazyThreadSafetyMode.NONE, IntArrayListFactory)

    public val selectedIndexes: ArrayList<Int> by lazy(LazyThreadSafetyMode.NONE, IntListFactory)

    /**
     * Throws instead of returning null while attachedContext is still unset.
     */
    public val context: Context
        get() = attachedContext ?: throw IllegalStateException("This $this has not been attached to BaseBinderAdapter yet.\n" + "                    You should not call the method before onCreateViewHolder().")

    /**
     * Reads the adapter's current data list, so it reflects later changes to that adapter.
     */
    public val items: List<*>
        get() = adapter?.data ?: throw IllegalStateException(
            "This $this has not been attached to BaseBinderAdapter yet.\n" + "                    You should not call the method before addItemBinder()."
        )

    public abstract fun convert(
        baseViewHolder: BaseViewHolder,
        any: Any?
    )

    public abstract fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding
}
