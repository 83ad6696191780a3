package app.readaloud

/** What a dialog runs when it goes: [action] gets (by a button, the checkbox is ticked). */
class DismissCallback(@JvmField val action: ((Boolean, Boolean) -> Unit)?)
