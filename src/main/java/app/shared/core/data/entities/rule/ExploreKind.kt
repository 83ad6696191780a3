package app.shared.core.data.entities.rule

/** One entry of a source's explore list: a [title], and the [url] to explore (none for a header). */
data class ExploreKind(
    var title: String = "",
    var url: String? = null,
)
