// Stand-in for epublib's (me.ag2s, not served) EpubResourceProvider: opens a file of the EPUB by its href.
package me.ag2s.epublib.domain;

import java.io.IOException;
import java.io.InputStream;

public interface EpubResourceProvider {
    InputStream getResourceStream(String href) throws IOException;
}
