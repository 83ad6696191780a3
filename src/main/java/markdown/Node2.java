/*
 * Tree node whose children form a doubly linked sibling list, with parent, firstChild and
 * lastChild pointers. appendChild first unlinks the child, so moving a node keeps both its old and
 * new lists consistent, then calls setParent, which subclasses such as Block may override to
 * reject a parent. Subclasses add their data and double-dispatch to a visitor through accept.
 */
package markdown;

import visitor.Visitor;

public abstract class Node2 {

    public Node2 parent = null;

    public Node2 firstChild = null;

    public Node2 lastChild = null;

    public Node2 prev = null;

    public Node2 next = null;

    public Node2 getParent() {
        return parent;
    }

    public void setParent(Node2 parent) {
        this.parent = parent;
    }

    public abstract void accept(Visitor visitor);

    /**
     * @see #unlink()
     */
    public final void appendChild(Node2 child) {
        // Remove node from old parent
        child.unlink();

        // Add it to new one
        child.setParent(this);
        // After unlink the child's prev and next are null, so an empty list only needs both end
        // pointers set to it.
        if (lastChild != null) {
            lastChild.next = child;
            child.prev = lastChild;
            lastChild = child;
        } else {
            firstChild = child;
            lastChild = child;
        }
    }

    /**
     * A first child hands the parent's firstChild to next and a last child hands lastChild to
     * prev; an only child leaves both null.
     */
    public final void unlink() {
        if (prev != null) {
            prev.next = next;
        } else if (parent != null) {
            parent.firstChild = next;
        }
        if (next != null) {
            next.prev = prev;
        } else if (parent != null) {
            parent.lastChild = prev;
        }
        parent = null;
        next = null;
        prev = null;
    }

    public String toStringAttributes() {
        return "";
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + "{" + toStringAttributes() + "}";
    }
}
