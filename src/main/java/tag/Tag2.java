/*
 * Declares no members; a type can implement it without adding methods.
 */
package tag;

public interface Tag2 {
}
