package pool

import androidx.core.util.Pools

abstract class ObjectPool(size: Int) : Pool {
    open val pool: Pools.SimplePool<Any> = Pools.SimplePool<Any>(size)
    final override fun acquire(): Any {
        // An empty pool yields null, so a new object is created instead.
        return this.pool?.acquire() ?: createObject()
    }

    override fun release(target: Any) {
        this.pool?.release(target)
    }

    /** A new object, for [acquire] when the pool is empty. */
    abstract fun createObject(): Any
}
