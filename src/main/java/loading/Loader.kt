package loading

/** What a [LoaderFactory] builds. */
interface Loader
