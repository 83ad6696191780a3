/*
 * One index entry: a label, its tags, and an int-keyed SparseArray of integer value lists.
 */
package app.mobi.index

import android.util.SparseArray

data class IndexEntry(
    val label: String,
    val tags: List<IndexTag>,
    val tagMap: SparseArray<List<Int>>,
)
