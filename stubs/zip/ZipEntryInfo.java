// Stand-in for epublib's (me.ag2s, not served) zip entry, under the renamed package the code imports: one entry of a
// ZipArchive.
package zip;

import java.util.zip.ZipEntry;

public class ZipEntryInfo implements Cloneable {
    final ZipEntry entry;

    ZipEntryInfo(ZipEntry entry) {
        this.entry = entry;
    }

    @Override
    public Object clone() {
        return new ZipEntryInfo((ZipEntry) entry.clone());
    }
}
