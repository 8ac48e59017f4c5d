/*
 * Sets up a default dumper-options and context pair, makes them share one Cache, seals the options
 * and names the instance by its identity hash.
 */
package yaml;

import android.support.v4.media.h_2;

import cache.Cache;
import context.Context2;
import context.DefaultContext;
import dumper.DefaultDumperOptions;
import dumper.DumperOptions;
import representer.Log2;

public final class Yaml {
    public final Log2 representer;
    public DumperOptions dumperOptions;

    public String name;

    public Yaml() {
        DumperOptions dumperOptions = new DefaultDumperOptions();
        Context2 context = new DefaultContext();
        ScalarStyle scalarStyle = ScalarStyle.PLAIN;
        FlowStyle flowStyle = FlowStyle.FLOW;
        LineBreak lineBreak = LineBreak.WIN;
        Log2 representer = new Log2();

        // share a single cache between the dumper options and the context
        if ((!dumperOptions.hasCache)) {
            if (context.cache == null) {
                context.cache = new Cache();
            }
            dumperOptions.cache = context.cache;
            dumperOptions.hasCache = true;
        } else if (!context.cacheSet) {
            if (dumperOptions.cache == null) {
                dumperOptions.cache = new Cache();
            }
            context.cache = dumperOptions.cache;
            context.cacheSet = true;
        }

        this.dumperOptions = dumperOptions;

        dumperOptions.sealed = true;

        scalarStyle.getChar();

        // Covers the case where both sides were already flagged, so neither branch ran and the
        // context may still lack a cache.
        if (context.cache == null) {
            context.cache = new Cache();
        }
        Cache cache = context.cache;
        // A dirty cache is emptied and its flag reset, so stale entries do not carry into this
        // instance.
        if (cache.dirty) {
            cache.dirty = false;
            cache.entries.clear();
        }

        this.representer = representer;

        // Identity hash codes are not guaranteed unique, so two instances may share a name such as
        // "Yaml:12345".
        this.name = h_2.h("Yaml:").append(System
                .identityHashCode(this)).toString();
    }

    @Override
    public final String toString() {
        return name;
    }
}
