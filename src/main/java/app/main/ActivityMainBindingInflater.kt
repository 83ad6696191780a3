/*
 * Inflates the main layout with no parent, finds its bottom navigation and view pager children,
 * and wraps them with the root in an ActivityMainBinding. When requested, it also sets that
 * binding as the activity's content view.
 */
package app.main

import android.widget.LinearLayout
import androidx.core.app.ComponentActivity
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import androidx.viewpager.widget.ViewPager
import widget.BottomNavigation
import com.talnodex.star.R
import com.talnodex.star.databinding.ActivityMainBinding

/**
 * ActivityMainBinding inflater 辅助类
 */
class ActivityMainBindingInflater(
    private val activity: ComponentActivity,
    private val setContentView: Boolean
) {
    operator fun invoke(): ViewBinding {
        val inflater = activity.layoutInflater
        val root = inflater.inflate(R.layout.activity_main, null, false)
        // 记录当前查找的视图 ID，用于缺失时的错误信息
        var id = R.id.bottom_navigation_view
        val bottomNavigationView = ViewBindings.findChildViewById<BottomNavigation>(root, id)
        // If the bottom navigation is missing, the view pager lookup is skipped and id still names
        // the bottom navigation.
        if (bottomNavigationView != null) {
            id = R.id.view_pager_main
            val viewPagerMain = ViewBindings.findChildViewById<ViewPager>(root, id)
            if (viewPagerMain != null) {
                // The root is cast to LinearLayout to match the binding's constructor.
                val binding = ActivityMainBinding(root as LinearLayout, bottomNavigationView, viewPagerMain)
                if (setContentView) {
                    activity.setContentView(binding.root)
                }
                return binding
            }
        }
        // Reached when either lookup returns null, and the message names the view that was
        // missing.
        val resourceName = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
