package app.reader.dialog

import android.content.Context

/** The binder's context (BRVAH's `context`), in the call form the background binders use. */
fun ThemeAdapter.ItemBinder.getContext(): Context = context
