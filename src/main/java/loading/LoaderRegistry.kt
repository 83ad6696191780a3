package loading

/** The registry a [LoaderFactory] builds its loader with. */
interface LoaderRegistry
