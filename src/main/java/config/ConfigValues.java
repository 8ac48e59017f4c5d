/*
 * Immutable value holder whose no-argument constructor fixes count at 10, step at 1 and enabled at
 * false; equals and hashCode both use exactly these three fields, so equal instances hash alike.
 */
package config;

import com.google.android.gms.common.internal.Objects;

public final class ConfigValues {

  public final int count;

  public final boolean enabled;

  public final int step;

  public ConfigValues() {
    count = 10;
    step = 1;
    enabled = false;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof ConfigValues)) {
      return false;
    }

    ConfigValues other = (ConfigValues) obj;
    return (count == other.count) && (step == other.step) && (enabled == other.enabled);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(count, step, enabled);
  }
}
