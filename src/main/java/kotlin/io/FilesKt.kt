/*
 * Reads, writes and copies files through the Kotlin I/O extensions. Text goes through UTF-8, and
 * writing replaces any existing content.
 */
@file:JvmName("FilesKt")

package kotlin.io

import java.io.File
import java.io.FileNotFoundException

public fun Oo00(file: File, s: String) {
    file.writeText(s)
}

public fun Oo000oo0(file: File): String {
    return file.readText()
}

@Throws(FileNotFoundException::class, FileSystemException::class)
public fun Ooo000OoO(file: File, file1: File) {
    file.copyTo(file1)
}
