// Stand-in for epublib's (me.ag2s, not served) EpubBook: a read EPUB (package document, spine, NCX, table of
// contents, EPUB version, its files, title and author).
package me.ag2s.epublib.domain;

public class EpubBook {
    private Resource opfResource;
    private Resource ncxResource;
    private TableOfContents tableOfContents = new TableOfContents(new java.util.ArrayList<TOCReference>());
    private final Spine spine = new Spine();
    private String version = "2.0";
    private Resources resources = new Resources();
    private String title = "";
    private String author = "";

    public Resources getResources() {
        return resources;
    }

    public void setResources(Resources resources) {
        this.resources = resources;
    }

    /** The package document's first dc:title. */
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** The package document's first dc:creator. */
    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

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
