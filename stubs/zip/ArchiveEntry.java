// Stand-in for epublib's (me.ag2s, not served) entry wrapper, under the renamed package the code imports: the entry
// an EpubFile reads (null when the archive has no entry of that name).
package zip;

public class ArchiveEntry {
    final ZipEntryInfo entry;

    /** The flag the caller passes is not read here. */
    public ArchiveEntry(ZipEntryInfo entry, boolean flag) {
        this.entry = entry;
    }
}
