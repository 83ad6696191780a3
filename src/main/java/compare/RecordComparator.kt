package compare

import torvomex.Ooc0o.cco0.data.entities.ReadRecordShow

/** Orders reading records; kind 12: the most recently read first. */
class RecordComparator(private val kind: Int) : Comparator<ReadRecordShow> {
    override fun compare(a: ReadRecordShow, b: ReadRecordShow): Int = when (kind) {
        12 -> b.lastRead.compareTo(a.lastRead)
        else -> 0
    }
}
