package app.reader.dialog

import androidx.core.graphics.ColorUtils

/** A text colour readable on the background [color]: near black on a light one, light grey on a dark one. */
fun getThemeColorByBgXa(color: Int): String =
    if (ColorUtils.calculateLuminance(color) >= 0.5) "#222222" else "#ADADAD"
