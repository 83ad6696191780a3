// Stand-in for epublib's (me.ag2s, not served) zip file over a file descriptor, under the renamed package the code
// imports: an EPUB's zip read with java.util.zip.ZipFile; entries() maps each entry's name to its entry.
package zip;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ZipArchive {
    private final ZipFile zipFile;

    public ZipArchive(File file) throws IOException {
        zipFile = new ZipFile(file);
    }

    public Map<String, ZipEntryInfo> entries() throws IOException {
        Map<String, ZipEntryInfo> map = new LinkedHashMap<>();
        for (Enumeration<? extends ZipEntry> e = zipFile.entries(); e.hasMoreElements(); ) {
            ZipEntry entry = e.nextElement();
            map.put(entry.getName(), new ZipEntryInfo(entry));
        }
        return map;
    }

    /** The stream of [resource]'s entry; an entry the archive lacks has none. */
    public InputStream getInputStream(ArchiveEntry resource) throws IOException {
        if (resource.entry == null) throw new FileNotFoundException("no such entry");
        return zipFile.getInputStream(resource.entry.entry);
    }
}
