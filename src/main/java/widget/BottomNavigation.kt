package widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.bottomnavigation.BottomNavigationView

/** The main screen's bottom tab bar. */
class BottomNavigation(context: Context, attrs: AttributeSet?) : BottomNavigationView(context, attrs)
