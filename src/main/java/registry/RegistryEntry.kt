package registry

/** An entry of a nested registry table (CompositeHandler.putNested/getNested). */
interface RegistryEntry
