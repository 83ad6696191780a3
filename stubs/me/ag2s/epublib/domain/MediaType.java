// Stand-in for epublib's (me.ag2s, not served) MediaType: a mime type with its file extensions.
package me.ag2s.epublib.domain;

import java.util.Arrays;
import java.util.List;

public class MediaType {
    private final String name;
    private final List<String> extensions;

    public MediaType(String name, String... extensions) {
        this.name = name;
        this.extensions = Arrays.asList(extensions);
    }

    public String getName() {
        return name;
    }

    public List<String> getExtensions() {
        return extensions;
    }

    public String toString() {
        return name;
    }
}
