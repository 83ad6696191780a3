package app.events

import androidx.core.view.WindowInsetsCompat
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

private val lastInsetsField by lazy {
    CollapsingToolbarLayout::class.java.getDeclaredField("lastInsets").apply { isAccessible = true }
}

/**
 * The insets a CollapsingToolbarLayout last applied: its package-private field, reached by
 * reflection (material keeps it out of reach of other packages).
 */
internal var CollapsingToolbarLayout.lastInsets: WindowInsetsCompat?
    get() = lastInsetsField.get(this) as WindowInsetsCompat?
    set(value) = lastInsetsField.set(this, value)

private val appBarInsetsField by lazy {
    AppBarLayout::class.java.getDeclaredField("lastInsets").apply { isAccessible = true }
}

/** The insets an AppBarLayout last applied: its private field, reached by reflection as above. */
internal var AppBarLayout.lastInsets: WindowInsetsCompat?
    get() = appBarInsetsField.get(this) as WindowInsetsCompat?
    set(value) = appBarInsetsField.set(this, value)
