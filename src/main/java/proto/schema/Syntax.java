/*
 * Lists the two syntax values a MessageInfo can report; SchemaRegistry passes an extension schema
 * only for PROTO2.
 */
package proto.schema;

public enum Syntax {
    PROTO2,
    PROTO3
}
