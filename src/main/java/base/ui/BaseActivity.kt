package base.ui

import android.os.Bundle
import android.util.TypedValue
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * Activity showing [binding]'s root. A subclass gives its binding either by overriding [binding]
 * or [createViewBinding]; then [onActivityCreated], [initView] and [initData] run in that order.
 */
abstract class BaseActivity<VB : ViewBinding>(val isFullScreen: Boolean = true) : AppCompatActivity() {

    @Suppress("UNCHECKED_CAST")
    open val binding: VB by lazy { createViewBinding() as VB }

    open fun createViewBinding(): ViewBinding = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        onActivityCreated(savedInstanceState)
        initView()
        initData(savedInstanceState)
    }

    open fun onActivityCreated(savedInstanceState: Bundle?) {}

    open fun initView() {}

    open fun initData(savedInstanceState: Bundle?) {}

    /** Gives the navigation bar the theme's background colour. */
    fun updateNavigationBarColor() {
        val value = TypedValue()
        if (theme.resolveAttribute(android.R.attr.colorBackground, value, true)) {
            window.navigationBarColor = value.data
        }
    }
}
