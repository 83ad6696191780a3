package app.records

import java.io.IOException
import java.nio.ByteBuffer
import java.nio.channels.FileChannel

class RecordReader {

    var file: Any? = null
    var channel: Any? = null
    var offsets: Any? = null
    var recordCount: Int = 0

    /**
     * Reads the record at the given [index] and returns its contents.
     * @throws IOException If an I/O error occurs.
     * @throws IndexOutOfBoundsException If the given [index] is out of bounds.
     */
    @Throws(IOException::class)
    fun readRecord(index: Int): ByteBuffer {
        // Valid indexes are 0 until recordCount, not offsets.size, so recordCount must not exceed
        // the offsets length.
        if (index < 0 || index >= recordCount) {
            throw IndexOutOfBoundsException("Record index out of bounds")
        }

        val start = (offsets as IntArray)[index]
        val end = when {
            // The last record has no following offset, so it runs to the end of the channel.
            index + 1 < 0 || index + 1 > (offsets as IntArray).lastIndex -> (channel as FileChannel).size().toInt()
            else -> (offsets as IntArray)[index + 1]
        }
        val buffer = ByteBuffer.allocate(end - start)
        (channel as FileChannel).read(buffer, start.toLong())
        // The buffer is returned unflipped: its position sits after the bytes read, which may be
        // fewer than end - start.
        return buffer
    }
}
