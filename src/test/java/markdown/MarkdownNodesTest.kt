/*
 * Builds small node trees by hand. It checks the links that appendChild and unlink keep between
 * parent and siblings. It checks that appending a block under an inline node throws and changes
 * neither node. It checks that accept picks the visitor method whose parameter is the node's own
 * type. The visitor is a dynamic proxy over the Visitor interface, so every call is caught without
 * an implementation.
 */
package markdown

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import java.lang.reflect.Proxy
import visitor.Visitor

/** The markdown tree: linking and unlinking nodes, the block-parent rule, visitor dispatch. */
class MarkdownNodesTest {

    /**
     * Walks from firstChild along next until null, giving the sibling chain as the parent sees it.
     */
    private fun children(node: Node2): List<Node2> =
        generateSequence(node.firstChild) { it.next }.toList()

    @Test
    fun appendAndUnlinkKeepSiblingsAndParentInStep() {
        val doc = Document2()
        val a = Paragraph(); val b = Heading(); val c = ThematicBreak()
        listOf(a, b, c).forEach(doc::appendChild)
        assertEquals(listOf(a, b, c), children(doc))
        assertSame(c, doc.lastChild)

        b.unlink()
        assertEquals(listOf(a, c), children(doc))
        // After b is removed, c's prev must point past it to a, and not only doc's forward chain
        // must skip it.
        assertSame(a, c.prev)
        assertNull(b.parent)

        // appending a node that has a parent moves it
        val quote = BlockQuote()
        doc.appendChild(quote)
        // a already sits under doc, so this append must also take it out of doc's chain, leaving c
        // then quote.
        quote.appendChild(a)
        assertEquals(listOf(c, quote), children(doc))
        assertSame(a, quote.firstChild)
        assertSame(quote, a.parent)
    }

    @Test
    fun aBlockCannotHaveAnInlineParent() {
        val text = Text()
        val paragraph = Paragraph()
        assertThrows(IllegalArgumentException::class.java) { text.appendChild(paragraph) }
        // Both nodes stay unlinked after the failed append, so the check throws before any link is
        // written.
        assertNull(text.firstChild)
        assertNull(paragraph.parent)
        // inline under inline is allowed
        val emphasis = Emphasis()
        emphasis.appendChild(text)
        assertSame(text, emphasis.firstChild)
    }

    @Test
    fun acceptCallsTheOverloadOfTheNodesType() {
        val seen = mutableListOf<String>()
        val visitor = Proxy.newProxyInstance(Visitor::class.java.classLoader, arrayOf(Visitor::class.java)) { _, method, _ ->
            seen += method.parameterTypes[0].simpleName
            null
        } as Visitor
        listOf(Heading(), Literal("x"), Code(), OrderedList()).forEach { it.accept(visitor) }
        assertEquals(listOf("Heading", "Literal", "Code", "OrderedList"), seen)
        // toString gives the class name with the literal text in braces.
        assertEquals("Literal{literal=x}", Literal("x").toString())
    }
}
