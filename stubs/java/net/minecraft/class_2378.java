// Minecraft stand-in: Registry.
package net.minecraft;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

import java.util.Iterator;

public class class_2378<T> implements Iterable<T> {
    private final BiMap<class_2960, T> entries = HashBiMap.create();

    T register(class_2960 id, T value) {
        // A repeated id silently replaces its entry here; Minecraft's registry rejects duplicate
        // keys.
        entries.put(id, value);
        return value;
    }

    public T method_29107(class_5321<T> key) { return entries.get(key.value()); }

    public class_2960 method_10221(T value) { return entries.inverse().get(value); }

    public Iterator<T> iterator() { return entries.values().iterator(); }
}
