package pool

import androidx.core.util.Pools

abstract class ObjectPool(size: Int) : ExploreSourceDialog {
    open val pool: Pools.SimplePool<Any> = Pools.SimplePool<Any>(size)
    final override fun acquire(): Any {
        // An empty pool yields null, so a new object is created instead.
        return this.pool?.acquire() ?: createObject()
    }

    override fun release(target: Any) {
        this.pool?.release(target)
    }
}
