// Stand-in for epublib's (me.ag2s, not served) MediaTypes: the media types of an EPUB's files, told by extension.
// mediaTypes lists the large binary kinds (images, audio, video, fonts) that are read lazily.
package me.ag2s.epublib.domain;

import java.util.Locale;

public class MediaTypes {
    public static final MediaType XHTML = new MediaType("application/xhtml+xml", ".xhtml", ".htm", ".html");
    public static final MediaType EPUB = new MediaType("application/epub+zip", ".epub");
    public static final MediaType NCX = new MediaType("application/x-dtbncx+xml", ".ncx");
    public static final MediaType CSS = new MediaType("text/css", ".css");
    public static final MediaType JPG = new MediaType("image/jpeg", ".jpg", ".jpeg");
    public static final MediaType PNG = new MediaType("image/png", ".png");
    public static final MediaType GIF = new MediaType("image/gif", ".gif");
    public static final MediaType SVG = new MediaType("image/svg+xml", ".svg");
    public static final MediaType MP3 = new MediaType("audio/mpeg", ".mp3");
    public static final MediaType MP4 = new MediaType("video/mp4", ".mp4");
    public static final MediaType TTF = new MediaType("application/x-font-ttf", ".ttf");
    public static final MediaType OTF = new MediaType("application/vnd.ms-opentype", ".otf");

    public static final MediaType[] mediaTypes = {JPG, PNG, GIF, SVG, MP3, MP4, TTF, OTF};

    private static final MediaType[] ALL = {XHTML, EPUB, NCX, CSS, JPG, PNG, GIF, SVG, MP3, MP4, TTF, OTF};

    /** The media type whose extension ends the file name, or null. */
    public static MediaType determineMediaType(String fileName) {
        if (fileName == null) {
            return null;
        }
        String lower = fileName.toLowerCase(Locale.ROOT);
        for (MediaType type : ALL) {
            for (String ext : type.getExtensions()) {
                if (lower.endsWith(ext)) {
                    return type;
                }
            }
        }
        return null;
    }
}
