package loading

/** Builds a [Loader] with the [LoaderRegistry] it is given. */
interface LoaderFactory {
    fun build(registry: LoaderRegistry): Loader
}
