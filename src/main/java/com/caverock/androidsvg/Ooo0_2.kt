package com.caverock.androidsvg

/** Not the SVG library's: the item type that OooOo0_2's `oooo0O00o0` accepts. */
open class Ooo0_2
