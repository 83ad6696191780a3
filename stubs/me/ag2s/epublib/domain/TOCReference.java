// Stand-in for epublib's (me.ag2s, not served) TOCReference: a table-of-contents entry (title, target, children).
package me.ag2s.epublib.domain;

import java.util.ArrayList;
import java.util.List;

public class TOCReference {
    private final String title;
    private final Resource resource;
    private final List<TOCReference> children = new ArrayList<>();

    public TOCReference(String title, Resource resource) {
        this.title = title;
        this.resource = resource;
    }

    public String getTitle() {
        return title;
    }

    public Resource getResource() {
        return resource;
    }

    public List<TOCReference> getChildren() {
        return children;
    }
}
