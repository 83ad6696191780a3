/*
 * Runs InitSetupCoroutine for each received InitBean in the owner's lifecycle scope.
 */
package app.main

import androidx.lifecycle.lifecycleScope
import torvomex.Ooc0o.cco0.data.entities.InitBean
import kotlinx.coroutines.launch

/**
 * 收到 [InitBean] 后，在 owner 的生命周期作用域中启动初始化协程。
 */
class InitBeanHandler(private val owner: AudioPlayer) : (InitBean) -> Unit {

    override fun invoke(bean: InitBean) {
        // Returns without waiting; destroying the owner cancels the setup.
        owner.lifecycleScope.launch {
            InitSetupCoroutine(owner, bean).run()
        }
    }
}
