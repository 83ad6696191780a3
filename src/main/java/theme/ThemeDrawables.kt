package theme

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment

/** Colours of the current theme, read from its attributes, and text colours that stay readable on them. */
object ThemeDrawables {

    private fun attrColor(context: Context, attr: Int, fallback: Int): Int {
        val a = context.obtainStyledAttributes(intArrayOf(attr))
        try {
            return a.getColor(0, fallback)
        } finally {
            a.recycle()
        }
    }

    /** The accent colour of the theme. */
    fun themeColor(context: Context): Int =
        attrColor(context, androidx.appcompat.R.attr.colorAccent, Color.parseColor("#FF4081"))

    fun themeColor(fragment: Fragment): Int = themeColor(fragment.requireContext())

    fun backgroundColor(context: Context): Int = attrColor(context, android.R.attr.colorBackground, Color.WHITE)

    fun getBackground(context: Context): Drawable = ColorDrawable(backgroundColor(context))

    /** Dark text for a light background ([isLight]), else white. */
    fun primaryTextColor(context: Context, isLight: Boolean): Int =
        if (isLight) 0xDE000000.toInt() else Color.WHITE

    fun secondaryTextColor(context: Context, isLight: Boolean): Int =
        if (isLight) 0x8A000000.toInt() else 0xB3FFFFFF.toInt()

    /** Icons take the primary text colour of the background. */
    fun iconTint(context: Context): Int =
        primaryTextColor(context, ColorUtils.calculateLuminance(backgroundColor(context)) >= 0.5)
}
