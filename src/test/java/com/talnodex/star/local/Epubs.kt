/*
 * Builds a minimal EPUB 2 zip on disk for import tests. The same chapter index i ties the parts
 * together: it gives the manifest id c<i>, the file text/c<i>.xhtml, the spine itemref and the NCX
 * nav point's target. The container entry points at OEBPS/content.opf, whose spine names toc.ncx
 * as its table of contents.
 */
package com.talnodex.star.local

import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** Writes small EPUB 2 files for the tests: a package document, an NCX and one XHTML file a chapter. */
object Epubs {

    /**
     * Each pair is a chapter's title and body. Title, author and chapter strings go into the XML
     * as they are, without escaping, so they must not contain markup characters.
     */
    fun write(file: File, title: String, author: String, chapters: List<Pair<String, String>>) {
        ZipOutputStream(file.outputStream()).use { zip ->
            fun put(name: String, text: String) {
                zip.putNextEntry(ZipEntry(name))
                // Kotlin's toByteArray() encodes as UTF-8, matching the encoding the XML headers
                // declare.
                zip.write(text.toByteArray())
                zip.closeEntry()
            }
            // mimetype is written as the first entry of the zip.
            put("mimetype", "application/epub+zip")
            put("META-INF/container.xml", """<?xml version="1.0"?>
<container version="1.0" xmlns="urn:oasis:names:tc:opendocument:xmlns:container">
<rootfiles><rootfile full-path="OEBPS/content.opf" media-type="application/oebps-package+xml"/></rootfiles>
</container>""")
            // For two chapters this gives items c0 and c1 pointing at text/c0.xhtml and
            // text/c1.xhtml.
            val items = chapters.indices.joinToString("\n") { """<item id="c$it" href="text/c$it.xhtml" media-type="application/xhtml+xml"/>""" }
            // Spine order follows list order, so chapter 0 is read first.
            val refs = chapters.indices.joinToString("\n") { """<itemref idref="c$it"/>""" }
            put("OEBPS/content.opf", """<?xml version="1.0" encoding="utf-8"?>
<package xmlns="http://www.idpf.org/2007/opf" version="2.0" unique-identifier="id">
<metadata xmlns:dc="http://purl.org/dc/elements/1.1/"><dc:title>$title</dc:title><dc:creator>$author</dc:creator></metadata>
<manifest><item id="ncx" href="toc.ncx" media-type="application/x-dtbncx+xml"/>
$items</manifest>
<spine toc="ncx">$refs</spine>
</package>""")
            // playOrder counts from 1 while ids and file names count from 0, so chapter 0 becomes
            // navPoint p0 with playOrder 1.
            val points = chapters.withIndex().joinToString("\n") { (i, c) ->
                """<navPoint id="p$i" playOrder="${i + 1}"><navLabel><text>${c.first}</text></navLabel><content src="text/c$i.xhtml"/></navPoint>"""
            }
            put("OEBPS/toc.ncx", """<?xml version="1.0" encoding="utf-8"?>
<ncx xmlns="http://www.daisy.org/z3986/2005/ncx/" version="2005-1"><navMap>
$points
</navMap></ncx>""")
            // Each chapter's title appears both as the page title and as an h2 heading above its
            // one paragraph.
            chapters.forEachIndexed { i, (name, text) ->
                put("OEBPS/text/c$i.xhtml", """<?xml version="1.0" encoding="utf-8"?>
<html xmlns="http://www.w3.org/1999/xhtml"><head><title>$name</title></head>
<body><h2>$name</h2><p>$text</p></body></html>""")
            }
        }
    }
}
