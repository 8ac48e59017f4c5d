/*
 * Builds and caches one MessageSchema per message class, shared through INSTANCE. schemaFor checks
 * the cache first. On a miss, it checks the class and gets its MessageInfo from the info factory's
 * delegate. It then picks collaborators by three choices: message-set format or not, lite
 * (assignable to i_2) or full, and whether the syntax is PROTO2, which decides if an extension
 * schema is supplied.
 */
package proto.schema;

import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();
    /**
     * The map is shared across threads; putIfAbsent below decides which of two racing builds is
     * kept.
     */
    public final ConcurrentHashMap schemaCache = new ConcurrentHashMap();
    public final MessageInfoFactory infoFactory;

    public SchemaRegistry() {
        this.infoFactory = new MessageInfoFactory();
    }

    public final <T> MessageSchema<T> schemaFor(Class<T> messageType) {
        if (messageType == null) {
            throw new NullPointerException("messageType");
        }
        MessageSchema<T> schema = (MessageSchema<T>) schemaCache.get(messageType);
        if (schema == null) {
            MessageInfoFactory infoFactory = this.infoFactory;
            // Classes not assignable to i_2 are rejected only when a0_2.a is non-null and the
            // class is not assignable to it either; when a0_2.a is null, any class passes.
            if (!com.google.protobuf.i_2.class.isAssignableFrom(messageType)) {
                Class<?> cls = com.google.protobuf.a0_2.a;
                if (cls != null && !cls.isAssignableFrom(messageType)) {
                    throw new IllegalArgumentException("Message classes must extend GeneratedMessage or GeneratedMessageLite");
                }
            }
            MessageInfo messageInfoFor = infoFactory.delegate.messageInfoFor(messageType);
            // Message-set classes get an x_2 schema built from an unknown-field schema, an
            // extension schema and the default instance; the per-field w_2.l builder is not used.
            if (messageInfoFor.isMessageSetWireFormat()) {
                if (com.google.protobuf.i_2.class.isAssignableFrom(messageType)) {
                    LiteUnknownFieldSchema unknownFieldSchema = com.google.protobuf.a0_2.d;
                    com.google.protobuf.g_2 extensionSchema = ExtensionSchemas.lite;
                    com.google.protobuf.u defaultInstance = messageInfoFor.getDefaultInstance();
                    schema = new com.google.protobuf.x_2<>(unknownFieldSchema, extensionSchema, defaultInstance);
                } else {
                    com.google.protobuf.d0_2 unknownFieldSchema = com.google.protobuf.a0_2.b;
                    com.google.protobuf.f_2 extensionSchema = ExtensionSchemas.full;
                    // The full extension schema can be null, and then a full message-set class
                    // fails here with IllegalStateException.
                    if (extensionSchema == null) {
                        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                    }
                    com.google.protobuf.u defaultInstance = messageInfoFor.getDefaultInstance();
                    schema = new com.google.protobuf.x_2<>(unknownFieldSchema, extensionSchema, defaultInstance);
                }
            } else {
                boolean isAssignableFrom = com.google.protobuf.i_2.class.isAssignableFrom(messageType);
                if (isAssignableFrom) {
                    // Lite classes get the lite extension schema only for PROTO2; any other
                    // syntax, including a null one, passes null for extensions.
                    if (messageInfoFor.getSyntax() == Syntax.PROTO2) {
                        schema = com.google.protobuf.w_2.l(messageInfoFor, NewInstanceSchemas.lite, com.google.protobuf.o_2.b, com.google.protobuf.a0_2.d, ExtensionSchemas.lite, MapFieldSchemas.lite);
                    } else {
                        schema = com.google.protobuf.w_2.l(messageInfoFor, NewInstanceSchemas.lite, com.google.protobuf.o_2.b, com.google.protobuf.a0_2.d, null, MapFieldSchemas.lite);
                    }
                } else if (messageInfoFor.getSyntax() == Syntax.PROTO2) {
                    NewInstanceSchema newInstanceSchema = NewInstanceSchemas.full;
                    com.google.protobuf.o_2.a_2 listFieldSchema = com.google.protobuf.o_2.a;
                    com.google.protobuf.d0_2 unknownFieldSchema = com.google.protobuf.a0_2.b;
                    com.google.protobuf.f_2 extensionSchema = ExtensionSchemas.full;
                    if (extensionSchema == null) {
                        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                    }
                    schema = com.google.protobuf.w_2.l(messageInfoFor, newInstanceSchema, listFieldSchema, unknownFieldSchema, extensionSchema, MapFieldSchemas.full);
                } else {
                    schema = com.google.protobuf.w_2.l(messageInfoFor, NewInstanceSchemas.full, com.google.protobuf.o_2.a, com.google.protobuf.a0_2.c, null, MapFieldSchemas.full);
                }
            }
            // If another thread cached a schema for this class first, that one is returned and the
            // schema just built is dropped, so every caller gets one instance per class.
            MessageSchema<T> putIfAbsent = (MessageSchema<T>) schemaCache.putIfAbsent(messageType, schema);
            return putIfAbsent == null ? schema : putIfAbsent;
        }
        return schema;
    }
}
