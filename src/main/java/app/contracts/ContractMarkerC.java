/*
 * Declares an empty interface; implementing it adds nothing callable.
 */
package app.contracts;

public interface ContractMarkerC {
}
