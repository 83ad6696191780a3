package textbuf

import text.TextNode

/** A text node whose text is collected in [buffer]. */
class BufferedTextNode(@JvmField val buffer: Buffer = Buffer()) : TextNode {

    /** The collected text. */
    class Buffer(@JvmField val builder: StringBuilder = StringBuilder())
}
