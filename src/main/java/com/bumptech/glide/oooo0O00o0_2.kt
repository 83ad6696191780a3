package com.bumptech.glide

import app.events.PermissionQueue
import app.events.PermissionRequest

/**
 * Not Glide's: the app's name for a view transition (the base of shapes.FadeTransition and
 * shapes.SlideTransition), and app helpers: the permission request being shown.
 */
open class oooo0O00o0_2 {
    companion object {
        @JvmStatic
        val Ooo000OoO_2: PermissionRequest?
            get() = PermissionQueue.current
    }
}
