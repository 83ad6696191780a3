// Stand-in for epublib's (me.ag2s, not served) LazyResource: a resource whose content is read from the provider
// only when asked for.
package me.ag2s.epublib.domain;

import java.io.IOException;
import java.io.InputStream;

public class LazyResource extends Resource {
    private final EpubResourceProvider resourceProvider;
    private final long cachedSize;

    public LazyResource(EpubResourceProvider resourceProvider, long size, String href) {
        super(href);
        this.resourceProvider = resourceProvider;
        this.cachedSize = size;
    }

    public long getSize() {
        return cachedSize;
    }

    public InputStream getInputStream() throws IOException {
        return resourceProvider.getResourceStream(getHref());
    }
}
