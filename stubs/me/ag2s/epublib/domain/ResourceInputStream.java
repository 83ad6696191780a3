// Stand-in for epublib's (me.ag2s, not served) ResourceInputStream: the stream of one EPUB file.
package me.ag2s.epublib.domain;

import java.io.FilterInputStream;
import java.io.InputStream;

public class ResourceInputStream extends FilterInputStream {
    public ResourceInputStream(InputStream in) {
        super(in);
    }
}
