/*
 * Holds a generic Type read at runtime, either from the type argument of an anonymous subclass or
 * from an explicit Type, canonicalized through TypeUtils along with its raw class. Equality
 * compares the canonical types, and the hash is computed once in the constructor.
 */
package reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

import types.TypeUtils;

public class TypeToken<T> {
  public final Type type;
  public final int cachedHash;
  public final Class<? super T> rawType;
  public TypeToken() {
    Type superclass = getClass().getGenericSuperclass();
    // A subclass that gives no type argument has a plain Class as its superclass, so the type
    // cannot be recovered.
    if (superclass instanceof Class) {
      throw new RuntimeException("Missing type parameter.");
    }
    this.type = TypeUtils.canonicalize(((ParameterizedType) superclass).getActualTypeArguments()[0]);
    this.rawType = (Class<? super T>) TypeUtils.getRawType(type);
    this.cachedHash = type.hashCode();
  }

  public TypeToken(Type type) {
    this.type = TypeUtils.canonicalize(Objects.requireNonNull(type));
    this.rawType = (Class<? super T>) TypeUtils.getRawType(this.type);
    this.cachedHash = this.type.hashCode();
  }

  @Override
  public final boolean equals(Object o) {
    return o instanceof TypeToken && TypeUtils.equals(type, ((TypeToken<?>) o).type);
  }

  @Override
  public final int hashCode() {
    return this.cachedHash;
  }

  @Override
  public final String toString() {
    return TypeUtils.typeToString(type);
  }
}
