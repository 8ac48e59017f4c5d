/*
 * MessageInfo that describes nothing: it returns no default instance, a null syntax and no
 * message-set format. SchemaRegistry compares the syntax with PROTO2, so this info takes the
 * non-PROTO2 branch.
 */
package proto.schema;

public final class NullMessageInfo implements MessageInfo {
    @Override // proto.schema.MessageInfo
    public final com.google.protobuf.u getDefaultInstance() {
        return null;
    }

    @Override // proto.schema.MessageInfo
    public final Syntax getSyntax() {
        return null;
    }

    @Override // proto.schema.MessageInfo
    public final boolean isMessageSetWireFormat() {
        return false;
    }
}
