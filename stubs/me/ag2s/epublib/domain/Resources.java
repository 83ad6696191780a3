// Stand-in for epublib's (me.ag2s, not served) Resources: the EPUB's files by href.
package me.ag2s.epublib.domain;

import java.util.LinkedHashMap;
import java.util.Map;

public class Resources {
    private final Map<String, Resource> resources = new LinkedHashMap<>();

    public Resource add(Resource resource) {
        resources.put(resource.getHref(), resource);
        return resource;
    }

    public Resource remove(String href) {
        return resources.remove(href);
    }

    public Resource getByHref(String href) {
        return resources.get(href);
    }
}
