/*
 * Immutable record of an index header: a magic string plus eleven integer fields, compared by
 * value.
 */
package app.mobi.index

data class IndxHeader(
    val magic: String,
    val length: Int,
    val type: Int,
    val idxt: Int,
    val numRecords: Int,
    val encoding: Int,
    val language: Int,
    val total: Int,
    val ordt: Int,
    val ligt: Int,
    val numLigt: Int,
    val numCncx: Int,
)
