// Stand-in for epublib's (me.ag2s, not served) Spine: the reading order's table-of-contents resource.
package me.ag2s.epublib.domain;

public class Spine {
    private Resource tocResource;

    public Resource getTocResource() {
        return tocResource;
    }

    public void setTocResource(Resource tocResource) {
        this.tocResource = tocResource;
    }
}
