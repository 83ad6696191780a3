/*
 * Untyped single-method function mapping one Object to another, declaring no checked exceptions.
 */
package app.shared.base;

public interface Transformer {

    Object apply(Object input);
}
