package shapes

import com.bumptech.glide.oooo0O00o0_2

/** The fade kind of view transition that OooOo0_2.transitionOf hands out ([mode] 0: in and out). */
class FadeTransition(val mode: Int) : oooo0O00o0_2()
