package com.bumptech.glide

/** Not Glide's: the app's name for a view transition, the base of shapes.FadeTransition and shapes.SlideTransition. */
open class oooo0O00o0_2
