/*
 * Pools either Picture or RenderNode objects, depending on which constructor was used. RenderNodes
 * have their display list discarded before going back to the pool.
 */
package app.bitmap

import android.graphics.Picture
import android.graphics.RenderNode
import canvas.CanvasCompat
import pool.ObjectPool

class PictureNodePool : ObjectPool {
    // 0 pools Picture objects, 1 pools RenderNode objects
    val kind: Int

    /**
     * The sized constructor pools RenderNodes, and the no-argument one pools Pictures in a pool of
     * 64.
     */
    constructor(size: Int) : super(size) {
        kind = 1
    }

    constructor() : super(64) {
        kind = 0
    }

    override fun createObject(): Any {
        return when (kind) {
            0 -> Picture()
            else -> CanvasCompat.createRenderNode()
        }
    }

    override fun release(target: Any) {
        when (kind) {
            1 -> {
                target as RenderNode
                target.discardDisplayList()
                super.release(target)
            }

            else -> super.release(target)
        }
    }
}
