package shapes

import com.bumptech.glide.oooo0O00o0_2

/** The slide kind of view transition that OooOo0_2.transitionOf hands out. */
class SlideTransition : oooo0O00o0_2()
