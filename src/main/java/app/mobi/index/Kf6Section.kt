/*
 * Describes a section by href, index, start, end and length, with a mutable next link that can
 * chain sections into a list. Equality, hashing and toString all follow that link.
 */
package app.mobi.index

class Kf6Section(
    val href: String,
    val index: Int,
    val start: Int,
    val end: Int,
    val length: Int,
) {
    var next: Kf6Section? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Kf6Section) return false
        if (index != other.index) return false
        if (start != other.start) return false
        if (end != other.end) return false
        if (length != other.length) return false
        if (href != other.href) return false
        // Comparing next recurses, so two sections are equal only if their whole chains from here
        // onward match field by field.
        if (next != other.next) return false
        return true
    }

    override fun hashCode(): Int {
        var result = index.hashCode()
        result = 31 * result + start.hashCode()
        result = 31 * result + end.hashCode()
        result = 31 * result + length.hashCode()
        result = 31 * result + href.hashCode()
        // Hashing also walks the whole next chain, which keeps it consistent with equals. Changing
        // next on a section already stored in a hash set or map changes its hash.
        result = 31 * result + (next?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "KF6Section(index=$index, start=$start, end=$end, length=$length, href=$href, next=$next)"
    }
}
