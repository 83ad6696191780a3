package app.explore.category

/** The host of an [ExploreDialog]: the explore tab, told of the confirmed source. */
interface CategoryListener
