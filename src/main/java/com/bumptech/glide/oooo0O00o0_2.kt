package com.bumptech.glide

import app.events.PermissionQueue
import app.events.PermissionRequest

/** App helpers (not Glide's): the permission request being shown. */
object oooo0O00o0_2 {
    @JvmStatic
    val Ooo000OoO_2: PermissionRequest?
        get() = PermissionQueue.current
}
