/*
 * Implements FileFilter with an index that selects the acceptance rule: one of two static helpers,
 * or a plain directory check.
 */
package cn.hutool.core.compiler;

import cn.hutool.core.lang.JarClassLoader;

import java.io.File;
import java.io.FileFilter;

/**
 * 目录数据过滤
 *
 * @see JavaSourceCompiler#Oo00
 * @see JarClassLoader#Ooo000OoO
 */
public final class Ooo000OoO implements FileFilter {
    public final int Ooo000OoO;

    public Ooo000OoO(int i) {
        this.Ooo000OoO = i;
    }

    @Override
    public final boolean accept(File file) {
        switch (Ooo000OoO) {
        case 0:
            return JavaSourceCompiler.Oo00(file);

        case 1:
            return JarClassLoader.Ooo000OoO(file);

        default:
            // Only the default branch guards against null. It returns false for a null file
            // instead of calling isDirectory(), and otherwise accepts only directories.
            if (file == null) {
                return false;
            }
            return file.isDirectory();
        }
    }
}
