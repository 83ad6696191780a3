package services

/** The one instance that OooOo0_2.serviceInstance hands out. */
class ServiceInstance private constructor() {
    companion object {
        private val instance = ServiceInstance()

        @JvmStatic
        fun getInstance() = instance
    }
}
