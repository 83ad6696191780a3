// Stand-in for epublib's (me.ag2s, not served) TableOfContents: the top-level entries.
package me.ag2s.epublib.domain;

import java.util.List;

public class TableOfContents {
    private final List<TOCReference> tocReferences;

    public TableOfContents(List<TOCReference> tocReferences) {
        this.tocReferences = tocReferences;
    }

    public List<TOCReference> getTocReferences() {
        return tocReferences;
    }
}
