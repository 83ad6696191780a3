package app.common

import torvomex.Ooc0o.cco0.data.entities.InitBean

/**
 * Holds the init config (InitBean) the main screen fetched from the server; null until it is set.
 */
class InitDataManager private constructor() {

    @Volatile
    var initBean: InitBean? = null

    companion object {
        private val holder by lazy { InitDataManager() }

        @JvmStatic
        fun getInstance(): InitDataManager = holder
    }
}
