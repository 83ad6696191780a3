package actions

/** An action of kind [kind]; run, it runs [callback] (kind 29: a permission request's callback). */
class MergedAction(private val callback: (() -> Unit)?, val kind: Int) : () -> Unit {

    constructor(kind: Int) : this(null, kind)

    override fun invoke() {
        callback?.invoke()
    }
}
