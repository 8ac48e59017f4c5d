/*
 * Declares an interface with no members, so implementing it adds a type but no behaviour.
 */
package proto.schema;

public interface MessageMarker {
}
