package dispatch

import guard.CriticalSection

/** Runs the critical sections given to it one at a time, in the order they come. */
class CallbackQueue {
    fun enqueue(section: CriticalSection): Any? = synchronized(this) { section.execute() }
}
