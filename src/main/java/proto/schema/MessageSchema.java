/*
 * Lists the operations a schema provides for messages of type T: equality, serialized size,
 * hashing, initialization check, freezing, merging and writing. SchemaRegistry builds and caches
 * one schema per message class.
 */
package proto.schema;

import java.io.IOException;

public interface MessageSchema<T> {
    boolean equals(T message, T other);

    int getSerializedSize(T message);

    int hashCode(T message);

    boolean isInitialized(T message);

    void makeImmutable(T message);

    void mergeFrom(T message, T other);

    void writeTo(Object message, com.google.protobuf.e_2 writer) throws IOException;
}
