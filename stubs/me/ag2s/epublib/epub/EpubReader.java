// Stand-in for epublib's (me.ag2s, not served) EpubReader: reads an EPUB zip into an EpubBook. The container names
// the package document; its manifest gives the files, its spine the reading order and the NCX; the table of contents
// comes from the NCX's navPoints, else from an EPUB3 nav document, else one entry per spine file.
package me.ag2s.epublib.epub;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import javax.xml.parsers.DocumentBuilderFactory;
import me.ag2s.epublib.domain.EpubBook;
import me.ag2s.epublib.domain.Resource;
import me.ag2s.epublib.domain.Resources;
import me.ag2s.epublib.domain.TOCReference;
import me.ag2s.epublib.domain.TableOfContents;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class EpubReader {

    public EpubBook readEpub(InputStream in) throws IOException {
        Resources resources = new Resources();
        try (ZipInputStream zip = new ZipInputStream(in)) {
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                if (!entry.isDirectory()) {
                    resources.add(new Resource(new NoCloseStream(zip), entry.getName()));
                }
            }
        }
        EpubBook book = new EpubBook();
        book.setResources(resources);
        String opfPath = "OEBPS/content.opf";
        Resource container = resources.getByHref("META-INF/container.xml");
        if (container != null) {
            Element rootfile = (Element) parse(container).getElementsByTagNameNS("*", "rootfile").item(0);
            if (rootfile != null && !rootfile.getAttribute("full-path").isEmpty()) {
                opfPath = rootfile.getAttribute("full-path");
            }
        }
        Resource opf = resources.getByHref(opfPath);
        if (opf == null) {
            throw new IOException("No package document " + opfPath);
        }
        book.setOpfResource(opf);
        Document opfDoc = parse(opf);
        Element pkg = opfDoc.getDocumentElement();
        if (!pkg.getAttribute("version").isEmpty()) {
            book.setVersion(pkg.getAttribute("version"));
        }
        String opfDir = dirOf(opfPath);
        Map<String, Resource> byId = new HashMap<>();
        Resource navDoc = null;
        NodeList items = opfDoc.getElementsByTagNameNS("*", "item");
        for (int i = 0; i < items.getLength(); i++) {
            Element item = (Element) items.item(i);
            Resource r = resources.getByHref(resolve(opfDir, item.getAttribute("href")));
            if (r != null) {
                byId.put(item.getAttribute("id"), r);
                if (item.getAttribute("properties").contains("nav")) {
                    navDoc = r;
                }
            }
        }
        Element spineEl = (Element) opfDoc.getElementsByTagNameNS("*", "spine").item(0);
        if (spineEl != null) {
            book.getSpine().setTocResource(byId.get(spineEl.getAttribute("toc")));
            NodeList refs = spineEl.getElementsByTagNameNS("*", "itemref");
            for (int i = 0; i < refs.getLength(); i++) {
                Resource r = byId.get(((Element) refs.item(i)).getAttribute("idref"));
                if (r != null) {
                    book.getSpine().addResource(r);
                }
            }
        }
        Document titleDoc = opfDoc;
        NodeList titles = titleDoc.getElementsByTagNameNS("*", "title");
        if (titles.getLength() > 0) {
            book.setTitle(titles.item(0).getTextContent().trim());
        }
        NodeList creators = opfDoc.getElementsByTagNameNS("*", "creator");
        if (creators.getLength() > 0) {
            book.setAuthor(creators.item(0).getTextContent().trim());
        }
        List<TOCReference> toc = new ArrayList<>();
        Resource ncx = book.getSpine().getTocResource();
        if (ncx != null) {
            Element navMap = (Element) parse(ncx).getElementsByTagNameNS("*", "navMap").item(0);
            if (navMap != null) {
                readNavPoints(navMap, dirOf(ncx.getHref()), resources, toc);
            }
            book.setNcxResource(ncx);
        } else if (navDoc != null) {
            Element nav = (Element) parse(navDoc).getElementsByTagNameNS("*", "nav").item(0);
            if (nav != null) {
                readNavLinks(nav, dirOf(navDoc.getHref()), resources, toc);
            }
            book.setNcxResource(navDoc);
        }
        if (toc.isEmpty()) {
            for (int i = 0; i < book.getSpine().size(); i++) {
                Resource r = book.getSpine().getResource(i);
                toc.add(new TOCReference(r.getHref(), r));
            }
        }
        book.setTableOfContents(new TableOfContents(toc));
        return book;
    }

    private static void readNavPoints(Element parent, String dir, Resources resources, List<TOCReference> out) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && "navPoint".equals(((Element) n).getLocalName())) {
                Element point = (Element) n;
                Element text = (Element) point.getElementsByTagNameNS("*", "text").item(0);
                Element content = (Element) point.getElementsByTagNameNS("*", "content").item(0);
                Resource r = content == null ? null : resources.getByHref(resolve(dir, content.getAttribute("src")));
                TOCReference ref = new TOCReference(text == null ? "" : text.getTextContent().trim(), r);
                out.add(ref);
                readNavPoints(point, dir, resources, ref.getChildren());
            }
        }
    }

    private static void readNavLinks(Element nav, String dir, Resources resources, List<TOCReference> out) {
        NodeList links = nav.getElementsByTagNameNS("*", "a");
        for (int i = 0; i < links.getLength(); i++) {
            Element a = (Element) links.item(i);
            out.add(new TOCReference(a.getTextContent().trim(), resources.getByHref(resolve(dir, a.getAttribute("href")))));
        }
    }

    private static Document parse(Resource resource) throws IOException {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            return factory.newDocumentBuilder().parse(resource.getInputStream());
        } catch (Exception e) {
            throw new IOException("Cannot read " + resource.getHref() + ": " + e.getMessage(), e);
        }
    }

    private static String dirOf(String href) {
        int slash = href.lastIndexOf('/');
        return slash < 0 ? "" : href.substring(0, slash + 1);
    }

    /** The zip path of [href] (fragment dropped, "../" folded) relative to [dir]. */
    private static String resolve(String dir, String href) {
        int hash = href.indexOf('#');
        if (hash >= 0) {
            href = href.substring(0, hash);
        }
        String path = dir + href;
        List<String> parts = new ArrayList<>();
        for (String part : path.split("/")) {
            if (part.equals("..")) {
                if (!parts.isEmpty()) {
                    parts.remove(parts.size() - 1);
                }
            } else if (!part.isEmpty() && !part.equals(".")) {
                parts.add(part);
            }
        }
        return String.join("/", parts);
    }

    /** The zip's stream for one entry: Resource reads it to the end and closes it, which must not close the zip. */
    private static final class NoCloseStream extends java.io.FilterInputStream {
        NoCloseStream(InputStream in) {
            super(in);
        }

        @Override
        public void close() {
        }
    }
}
