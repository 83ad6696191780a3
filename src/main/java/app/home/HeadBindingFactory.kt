/*
 * Inflates the home header binding from the fragment's context. refreshLayout serves as the parent
 * for layout params but the view is not attached, so the fragment's binding must already exist.
 */
package app.home

import android.view.LayoutInflater
import com.talnodex.star.databinding.ItemHomeHeadviewBinding

class HeadBindingFactory(private val fragment: HomeFragment): Function0<ItemHomeHeadviewBinding> {
    override fun invoke(): ItemHomeHeadviewBinding {
        val layoutInflater = LayoutInflater.from(fragment.context)
            return ItemHomeHeadviewBinding
                .inflate(layoutInflater,fragment.binding.refreshLayout,false)
    }
}
