package app.base

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.view.SupportMenuInflater
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

/**
 * Fragment built from [layoutId]; subclasses set up their views in [onFragmentCreated]. A toolbar
 * given to [setSupportToolbar] gets its menu from [onCreateOptionsMenu] and reports clicks to
 * [onCompatOptionsItemSelected].
 */
abstract class BaseFragment(@LayoutRes layoutId: Int) : Fragment(layoutId) {

    var supportToolbar: Toolbar? = null
        private set

    val menuInflater: MenuInflater
        get() = SupportMenuInflater(requireContext())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onFragmentCreated(view, savedInstanceState)
        initData()
    }

    abstract fun onFragmentCreated(view: View, savedInstanceState: Bundle?)

    /** Called after [onFragmentCreated], for observers and loads. */
    open fun initData() {}

    fun setSupportToolbar(toolbar: Toolbar) {
        supportToolbar = toolbar
        onCreateOptionsMenu(toolbar.menu)
        toolbar.setOnMenuItemClickListener { item ->
            onCompatOptionsItemSelected(item)
            true
        }
    }

    /** Fills the menu of the toolbar given to [setSupportToolbar]. */
    open fun onCreateOptionsMenu(menu: Menu) {}

    open fun onCompatOptionsItemSelected(item: MenuItem) {}
}
