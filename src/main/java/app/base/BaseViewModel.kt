package app.base

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.reader.core.help.coroutine.Coroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * View model of the app's screens: runs work in [viewModelScope], so it stops when the screen's
 * view model is cleared.
 */
open class BaseViewModel(application: Application) : AndroidViewModel(application) {

    val context: Context
        get() = getApplication()

    /** Runs [block] on [context] (IO by default); callbacks of the returned helper run on the main thread. */
    fun <T> execute(
        scope: CoroutineScope = viewModelScope,
        context: CoroutineContext = Dispatchers.IO,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        executeContext: CoroutineContext = Dispatchers.Main,
        block: suspend CoroutineScope.() -> T
    ): Coroutine<T> = Coroutine.async(scope, context, start, executeContext, block)

    /** Launches [block] in [viewModelScope] on the main thread. */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(block = block)
}
