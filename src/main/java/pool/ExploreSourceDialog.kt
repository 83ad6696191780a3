package pool

/**
 * A pool of reusable objects: [acquire] hands out a pooled object, or a new one from
 * [createObject] when none is left; [release] gives an object back.
 */
interface ExploreSourceDialog {
    fun acquire(): Any

    fun release(target: Any)

    fun createObject(): Any
}
