package text

/** A node of text. */
interface TextNode
