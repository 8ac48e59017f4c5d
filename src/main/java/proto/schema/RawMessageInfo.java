/*
 * Holds a default instance, an encoded info string and its object table, and decodes a flags value
 * from the start of the info string when constructed. Bit value 1 of the flags selects PROTO2 over
 * PROTO3, and bit value 2 marks message-set wire format.
 */
package proto.schema;

public final class RawMessageInfo implements MessageInfo {
    public final com.google.protobuf.u defaultInstance;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public RawMessageInfo(com.google.protobuf.i_2 defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
        // An empty info string throws StringIndexOutOfBoundsException here.
        char charAt = info.charAt(0);
        // A first char below 0xD800 is the whole flags value. For example, 'A' (65) has bit value
        // 1 set and bit value 2 clear, giving PROTO2 without message-set format.
        if (charAt < 55296) {
            this.flags = charAt;
            return;
        }
        // Values from the surrogate range on continue in the following chars, 13 bits per char.
        int value = charAt & 0x1fff;
        int index = 1;
        int shift = 13;
        char next;
        // The first char below 0xD800 ends the loop and supplies the top bits. For example, 0xD801
        // then 0x0002 gives 0x1801 | (2 << 13) = 22529. An info string that ends while still in
        // the range throws StringIndexOutOfBoundsException.
        while ((next = info.charAt(index++)) >= '\ud800') {
            value |= (next & 0x1fff) << shift;
            shift += 13;
        }
        this.flags = value | (next << shift);
    }

    public final Object[] getObjects() {
        return this.objects;
    }

    public final String getInfo() {
        return this.info;
    }

    @Override // proto.schema.MessageInfo
    public final com.google.protobuf.u getDefaultInstance() {
        return this.defaultInstance;
    }

    @Override // proto.schema.MessageInfo
    public final Syntax getSyntax() {
        return (this.flags & 1) == 1 ? Syntax.PROTO2 : Syntax.PROTO3;
    }

    @Override // proto.schema.MessageInfo
    public final boolean isMessageSetWireFormat() {
        return (this.flags & 2) == 2;
    }
}
