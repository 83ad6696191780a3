/*
 * Builds the path picker's header row, a folder item labeled "root".
 */
package app.picker

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import clicks.ItemClickListener
import com.talnodex.star.databinding.ItemPathPickerBinding

class PathItemBinderFactory(
    private val adapter: PathPickerFragment.PathAdapter,
    private val fragment: PathPickerFragment,
) : (ViewGroup) -> ViewBinding {

    /**
     * Inflates the item with the adapter's inflater and the parent group, then fills in its fixed
     * label and icon.
     */
    override fun invoke(it: ViewGroup): ViewBinding {
        return  ItemPathPickerBinding.inflate(adapter.layoutInflater, it).apply {
            textView.text = "root"
            imageView.setImageDrawable(adapter.folderIcon)

            // 29 selects this item's handler inside the shared listener
            root.setOnClickListener(ItemClickListener(29, fragment, adapter))
        }
    }

}
