/*
 * Declares a generic interface with a type parameter and no members, so implementers have no
 * methods to provide.
 */
package proto.schema;

public interface TypedMessage<MessageType> {
}
