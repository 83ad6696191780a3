/*
 * Abstract block base for lists, adding a tight flag that subclasses share.
 */
package markdown;

public abstract class ListBlock extends Block {

    public boolean tight;

}
