/*
 * Declares an empty interface that adds no behavior.
 */
package app.rules;

public interface RuleMarker {
}
