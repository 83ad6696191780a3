package markdown;

public abstract class Block extends Node2 {

    @Override
    public final void setParent(Node2 parent) {
        // A null parent fails this check too; unlink clears the field directly instead.
        if (!(parent instanceof Block)) {
            throw new IllegalArgumentException("Parent of block must also be block (can not be inline)");
        }

        super.setParent(parent);
    }

    @Override
    public final Node2 getParent() {
        // This cast can never fail because we ensure it in setParent.
        return (Block) super.getParent();
    }

}
