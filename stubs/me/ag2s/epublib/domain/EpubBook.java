// Stand-in for epublib's (me.ag2s, not served) EpubBook: a read EPUB (package document, spine, NCX, table of
// contents, EPUB version).
package me.ag2s.epublib.domain;

public class EpubBook {
    private Resource opfResource;
    private Resource ncxResource;
    private TableOfContents tableOfContents = new TableOfContents(new java.util.ArrayList<TOCReference>());
    private final Spine spine = new Spine();
    private String version = "2.0";

    public Resource getOpfResource() {
        return opfResource;
    }

    public void setOpfResource(Resource opfResource) {
        this.opfResource = opfResource;
    }

    public Resource getNcxResource() {
        return ncxResource;
    }

    public void setNcxResource(Resource ncxResource) {
        this.ncxResource = ncxResource;
    }

    public TableOfContents getTableOfContents() {
        return tableOfContents;
    }

    public void setTableOfContents(TableOfContents tableOfContents) {
        this.tableOfContents = tableOfContents;
    }

    public Spine getSpine() {
        return spine;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /** A package document of version 3.x. */
    public boolean isEpub3() {
        return version != null && version.startsWith("3");
    }
}
