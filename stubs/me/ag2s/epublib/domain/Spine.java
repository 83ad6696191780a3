// Stand-in for epublib's (me.ag2s, not served) Spine: the reading order (its files) and its table-of-contents resource.
package me.ag2s.epublib.domain;

public class Spine {
    private Resource tocResource;
    private final java.util.List<Resource> resources = new java.util.ArrayList<>();

    /** The files in reading order. */
    public Resource getResource(int index) {
        return resources.get(index);
    }

    public int size() {
        return resources.size();
    }

    public void addResource(Resource resource) {
        resources.add(resource);
    }

    public Resource getTocResource() {
        return tocResource;
    }

    public void setTocResource(Resource tocResource) {
        this.tocResource = tocResource;
    }
}
