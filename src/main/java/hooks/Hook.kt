package hooks

/** Marks a class that plays several roles (CompositeHandler). */
interface Hook
