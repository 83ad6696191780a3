package app.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * CreationExtras 提供者。
 * 按优先级返回:传入的 extrasProducer 的结果 → activity.defaultViewModelCreationExtras。
 *
 * @param extrasProducer  调用方传入的可空 CreationExtras 提供者(Function0)，优先于活动默认值。
 * @param activity   当前 Activity(用于读取 defaultViewModelCreationExtras)。
 */
class ViewModelCreationExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    /**
     * A non-null result from extrasProducer wins. If the producer is null or returns null, the
     * activity's default extras are used.
     */
    override fun invoke(): CreationExtras {
        // extrasProducer?.invoke():若存在则调用，结果非空时直接返回
        extrasProducer?.invoke()?.let { return it }
        // 否则返回 activity 的默认 CreationExtras(defaultViewModelCreationExtras)
        return activity.defaultViewModelCreationExtras
    }
}
