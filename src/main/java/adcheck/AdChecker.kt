package adcheck

/**
 * The ad checker's scheduled work: [scheduler] is the queue (a [dispatch.CallbackQueue]) its check
 * is put on ([app.util.TaskRunnable] kind 7).
 */
class AdChecker(@JvmField val scheduler: Any)
