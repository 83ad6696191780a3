package visitor;

import markdown.*;

/**
 * Visits the nodes of a markdown tree: each node's accept calls the overload for its own type.
 */
public interface Visitor {
    void visit(BlockQuote node);

    void visit(BulletList node);

    void visit(Code node);

    void visit(CodeBlock node);

    void visit(Document2 node);

    void visit(Emphasis node);

    void visit(FencedCodeBlock node);

    void visit(HardBreak node);

    void visit(Heading node);

    void visit(HtmlBlock node);

    void visit(Image node);

    void visit(IndentedCodeBlock node);

    void visit(Leaf node);

    void visit(Link node);

    void visit(LinkDefinition node);

    void visit(Literal node);

    void visit(OrderedList node);

    void visit(Paragraph node);

    void visit(SoftBreak node);

    void visit(Strong node);

    void visit(Text node);

    void visit(ThematicBreak node);
}
