package app.theme

import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import theme.ThemeDrawables

/** The theme's primary colour (bars, toolbars). */
fun Fragment.primaryColor(): Int = ThemeDrawables.themeColor(this)

/** Text colour readable on [primaryColor]. */
fun Fragment.primaryTextColor(): Int =
    ThemeDrawables.primaryTextColor(requireContext(), ColorUtils.calculateLuminance(primaryColor()) >= 0.5)
