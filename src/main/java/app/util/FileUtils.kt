/*
 * Gathers file-system helpers for an Android app: creating, reading, writing, listing, joining and
 * deleting paths, plus a per-process cache lookup. The creation helpers go through
 * ensureDirectory, so parent folders exist before createNewFile runs. Every deletion goes through
 * deleteAfterRename, which moves a path to a timestamped name before deleting it. I/O errors in
 * writeBytes, readBytes, closeQuietly and createFileIfAbsent are swallowed, so callers learn of
 * failure only from a null result or a missing file. openCache picks a folder under the app's
 * cache or files area and passes it to acquireCache, which reuses one ACache per folder and
 * process id.
 */
package app.util

import AppHolder.AppContextHolder
import android.os.Process
import android.util.Base64
import cn.hutool.core.compiler.Ooo000OoO
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

object FileUtils {

    /**
     * 日志输出占位，不输出任何内容
     *
     * @param tag 标签
     * @param msg 消息
     */
    fun logInfo(tag: String, msg: String) {
    }

    /**
     * 日志输出占位，不输出任何内容
     *
     * @param tag 标签
     * @param msg 消息
     */
    fun logDebug(tag: String, msg: String) {
    }

    /**
     * 是否存在文件
     *
     * @param path 文件
     * @return 是否存在
     */
    fun exists(path: String): Boolean {
        val file = File(path)
        return file.exists()
    }

    /**
     * 打开缓存
     *
     * @param cacheName 缓存名称
     * @param isInner   是否内部
     * @return 缓存对象
     */
    fun openCache(cacheName: String = "ACache", isInner: Boolean = true): ACache {
        // isInner chooses the app's cache directory over its files directory; the default
        // arguments give <cacheDir>/ACache.
        val ret: File = if (isInner) {
            val baseDir: File = AppContextHolder.getAppContext().cacheDir
            File(baseDir, cacheName)
        } else {
            val baseDir: File = AppContextHolder.getAppContext().filesDir
            File(baseDir, cacheName)
        }
        // Integer.MAX_VALUE goes in as maxSize and 50 * 1000 * 1000 = 50,000,000 goes in as
        // maxCount, in the order acquireCache declares them.
        return acquireCache(ret, Integer.MAX_VALUE, 50 * 1000 * 1000L)
    }

    /**
     * 关闭对象
     *
     * @param closeable 关闭对象
     */
    fun closeQuietly(closeable: Closeable?) {
        // Null is accepted because the finally blocks in writeBytes and readBytes pass a stream
        // that is still null when opening it threw.
        if (closeable == null) {
            return
        }
        try {
            closeable.close()
        } catch (ignored: IOException) { // ignore
        }
    }

    /**
     * 创建新文件，已存在时先删除
     *
     * @param filePath 文件路径
     * @return 文件
     */
    fun createFreshFile(filePath: String): File {
        // Unlike createFileIfAbsent, this method lets IOExceptions from createNewFile reach the
        // caller.
        val ret = File(filePath)
        if (!ret.exists()) {
            val parentPath: String? = ret.parent
            // Parent directories are made first, since createNewFile cannot create a file whose
            // parent is missing.
            parentPath?.let { ensureDirectory(it) }
            ret.createNewFile()
        } else {
            // An existing file is deleted and then created again, so the path ends up holding an
            // empty file.
            ret.delete()
            ret.createNewFile()
        }
        return ret
    }

    /**
     * 写入数据到文件
     *
     * @param filepath 文件路径
     * @param data     数据
     */
    fun writeBytes(filepath: String, data: ByteArray) {
        val file = File(filepath)
        var fos: FileOutputStream? = null
        try {
            // parentFile is null for a bare file name; in that case only the file itself is
            // created.
            if (!file.exists()) {
                val parentFile: File? = file.parentFile
                parentFile?.mkdirs()
                file.createNewFile()
            }
            // FileOutputStream opens in overwrite mode, so existing content is replaced, not
            // appended to.
            fos = FileOutputStream(filepath)
            fos.write(data)
        } catch (e: IOException) {
            // do nothing
        } finally {
            closeQuietly(fos)
        }
    }

    /**
     * 获取一个目录下所有的文件名，根据文件名字进行升序排列
     *
     * @param startDirPath 目录路径
     * @return 排序后的文件名
     */
    fun listSortedFiles(startDirPath: String): Array<File> {
        val file = File(startDirPath)
        // The first list holds every directory and regular file directly under the path, made
        // absolute and sorted with FileNameComparator. A path that is not a readable directory
        // gives an empty array.
        val dirFiles: Array<File> = if (!file.isDirectory) {
            emptyArray()
        } else {
            val files = file.listFiles {
                f -> f.isDirectory || f.isFile
            }
            if (files == null) {
                emptyArray()
            } else {
                val rets = mutableListOf<File>()
                files.forEach {
                    rets.add(it.absoluteFile)
                }
                rets.sortWith(FileNameComparator())
                rets.toTypedArray()
            }
        }
        val normalFiles: Array<File> = run {
            val normalRet = mutableListOf<File>()
            val file = File(startDirPath)
            if (!file.isDirectory) {
                emptyArray()
            } else {
                // The second list uses the Ooo000OoO(2) filter and is sorted the same way as the
                // first.
                val files = file.listFiles(Ooo000OoO(2))
                if (files == null) {
                    emptyArray()
                } else {
                    val excludeNames = emptyArray<String>()
                    files.forEach {
                        val absoluteFile = it.absoluteFile
                        if (excludeNames.contentDeepToString().contains(absoluteFile.name)) return@forEach
                        normalRet.add(absoluteFile)
                    }
                    normalRet.sortWith(FileNameComparator())
                    normalRet.toTypedArray()
                }
            }
        }
        // The second list comes first, then the first list. Each part is sorted on its own, so the
        // joined array is not guaranteed to be one sorted sequence.
        return normalFiles + dirFiles
    }

    /**
     * 确保路径存在
     *
     * @param filePath 文件路径
     */
    fun ensureDirectory(filePath: String): File {
        val file = File(filePath)
        // mkdirs also creates missing ancestors; the File is returned whether or not creation
        // succeeded.
        if (!file.exists()) {
            file.mkdirs()
        }
        return file
    }

    /**
     * 获取对应的字节
     *
     * @param filepath 文件路
     * @return 数据
     */
    fun readBytes(filepath: String): ByteArray? {
        var fis: FileInputStream? = null
        try {
            fis = FileInputStream(filepath)
            val bos = ByteArrayOutputStream()
            // Reads in chunks of up to 1024 bytes until read returns -1. For example, a local
            // 2500-byte file usually arrives as reads of 1024, 1024 and 452 bytes.
            val buffer = ByteArray(1024)
            var len: Int
            // The run block assigns len and then yields it, because a Kotlin assignment is not an
            // expression and cannot stand in the while condition.
            while (run {
                    len = fis.read(buffer, 0, 1024)
                    len
                } != -1) {
                bos.write(buffer, 0, len)
            }
            val bytes = bos.toByteArray()
            bos.close()
            return bytes
        } catch (e: IOException) {
            // do nothing
        } finally {
            closeQuietly(fis)
        }
        // Reached only after an IOException, such as a missing file, so a null result means the
        // read failed.
        return null
    }

    /**
     * 删除文件
     *
     * @param path 文件路径
     * @return 是否删除成功
     */
    fun deletePath(path: String): Boolean {
        val file = File(path)
        // A missing path returns false without any deletion. destroy=true removes the path itself
        // as well as its contents.
        return file.exists() && deleteRecursively(file, true)
    }

    /**
     * 删除文件
     *
     * @param file    文件
     * @param destroy 是否删除目录本身
     * @return 是否删除成功
     */
    fun deleteRecursively(file: File, destroy: Boolean): Boolean {
        return if (file.isFile) {
            deleteAfterRename(file)
        } else {
            // listFiles returns null when the path cannot be listed as a directory, and that case
            // yields false.
            val files = file.listFiles() ?: return false
            var ret = false
            // An empty directory is removed only when destroy is true; otherwise the result is
            // false.
            if (files.isEmpty()) {
                ret = if (destroy) {
                    if (deleteAfterRename(file)) {
                        true
                    } else {
                        false
                    }
                } else {
                    false
                }
            } else {
                // Each child is handled recursively. If the child still exists afterwards, for
                // example a subdirectory kept because destroy is false, it is removed again with
                // deleteAfterRename.
                files.forEach {
                    ret = deleteRecursively(it, destroy)
                    if (it.exists()) ret = deleteAfterRename(it)
                }
            }
            // With destroy set and a non-empty listing, the result is whether the directory itself
            // was removed; otherwise ret is returned.
            if (destroy && files.isNotEmpty()) deleteAfterRename(file) else ret
        }
    }

    /**
     * 重命名并删除文件
     *
     * @param file 文件
     * @return 是否删除成功
     */
    fun deleteAfterRename(file: File): Boolean {
        // The current millisecond count is appended to the absolute path, so /x/a.txt is renamed
        // to /x/a.txt followed by that number. The result reports deleting the renamed path, so if
        // the rename does not happen, the original stays in place and false is returned.
        val to = File(file.absolutePath + System.currentTimeMillis())
        file.renameTo(to)
        return to.delete()
    }

    /**
     * 目录拼接
     *
     * @param rootPath    根目录
     * @param subDirFiles 子目录
     * @return 完整路径
     */
    fun joinPath(rootPath: String, vararg subDirFiles: String): String {
        // Skips empty parts and adds a separator only when the builder does not already end with
        // one. For example, "/a/" joined with "", "b" and "c" gives /a/b/c.
        val sb = StringBuilder(rootPath)
        subDirFiles.forEach {
            if (it.isNotEmpty()) {
                if (!sb.endsWith(File.separator)) {
                    sb.append(File.separator)
                }
                sb.append(it)
            }
        }
        return sb.toString()
    }

    /**
     * 目录拼接
     *
     * @param root        根目录
     * @param subDirFiles 子目录
     * @return 完整路径
     */
    fun joinFilePath(root: File, vararg subDirFiles: String): String {
        // Puts a separator before every non-empty part without checking what came before. For
        // example, root /a joined with "b", "" and "c" gives /a/b/c.
        val sb = StringBuilder(root.absolutePath)
        subDirFiles.forEach {
            if (it.isNotEmpty()) {
                sb.append(File.separator)
                sb.append(it)
            }
        }
        return sb.toString()
    }

    /**
     * 创建目录
     *
     * @param root    根目录
     * @param subDirs 子目录
     * @return 文件
     */
    fun ensureSubDirectory(
        root: File, vararg subDirs: String
        ): File {
        // Creates the whole joined path as directories, whereas joinAndCreateFile makes the last
        // part a file.
        var ret = joinFilePath(root, *subDirs)
        return ensureDirectory(ret)
    }

    /**
     * 创建文件
     *
     * @param filePath 文件目录
     * @return 文件
     */
    @Synchronized
    fun createFileIfAbsent(filePath: String): File {
        // Holding the lock means two callers cannot both pass the exists check for the same path
        // and then race on createNewFile. An IOException is swallowed, and the File is returned
        // whether or not it exists on disk.
        val ret = File(filePath)
        try {
            if (!ret.exists()) {
                val parentPath: String? = ret.parent
                parentPath?.let { ensureDirectory(it) }
                ret.createNewFile()
            }
        } catch (e: IOException) {
            /* ignore */
        }
        return ret
    }

    /**
     * 创建文件
     *
     * @param root        根目录
     * @param subDirFiles 子目录
     * @return 文件
     */
    fun joinAndCreateFile(
        root: File, vararg subDirFiles: String
    ): File {
        var ret = joinFilePath(root, *subDirFiles)
        return createFileIfAbsent(ret)
    }

    /**
     * Base64编码
     *
     * @param bytes 字节
     * @return 编码后的字符
     */
    fun encodeBase64(bytes: ByteArray): String {
        // NO_WRAP leaves out line breaks, so the encoded text is a single line.
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }

    /**
     * 文件名称
     *
     * @param path 文件路径
     * @return 文件名
     */
    fun getFileName(path: String?): String {
        // Null input returns an empty string. Otherwise the text after the last separator is
        // returned: /a/b.txt gives b.txt, and a path with no separator comes back unchanged.
        var tmpPath : String? = path ?: return ""
        val separsator: String = File.separator
        val startIndex: Int = tmpPath!!.lastIndexOf(separsator)
        if (startIndex >= 0) {
            tmpPath = tmpPath.substring(startIndex + 1)
        }
        return tmpPath
    }

    /**
     * 获取缓存对象，按目录和进程号复用已有实例
     */
    @Synchronized
    fun acquireCache(cacheDir: File, maxSize: Int, maxCount: Long): ACache {
        // The key joins the absolute directory path and the process id, so each process keeps its
        // own instance per folder. For example, /c/ACache in process 1234 gives the key
        // /c/ACache_1234.
        val keyBuffer = cacheDir.absoluteFile.toString() + "_" + Process.myPid()
        var ret = ACache.cacheMap[keyBuffer]
        if (ret == null) {
            ret = ACache(cacheDir, maxSize, maxCount)
            // The stored key is built from absolutePath, which matches the lookup key built from
            // absoluteFile.toString(). The lock makes the lookup and the insert happen as one
            // step.
            val cacheKeyBuffer = cacheDir.absolutePath + "_" + Process.myPid()
            ACache.cacheMap[cacheKeyBuffer] = ret
        }
        return ret
    }
}
