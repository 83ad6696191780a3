/*
 * Immutable pair of an integer tag id and its list of integer values.
 */
package app.mobi.index

data class IndexTag(val tagId: Int, val tagValues: List<Int>)
