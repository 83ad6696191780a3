// Stand-in for epublib's (me.ag2s, not served) zip-file wrapper, under the renamed package the code imports: the open
// EPUB zip whose entries its resource provider reads.
package epub;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import zip.ArchiveEntry;
import zip.ZipArchive;

public class EpubFile {
    private final File file;
    public ZipArchive archive;

    public EpubFile(File file) {
        this.file = file;
    }

    /** Opens the zip on first use. */
    public void ensureOpen() throws IOException {
        if (archive == null) archive = new ZipArchive(file);
    }

    public InputStream getInputStream(ArchiveEntry resource) throws IOException {
        ensureOpen();
        return archive.getInputStream(resource);
    }

    @Override
    public String toString() {
        return file.getPath();
    }
}
