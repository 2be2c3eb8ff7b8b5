// Stand-in host, not the real game: Minecraft's CompoundTag: named values; a missing one reads as 0, false, "" or empty.
// Holds only what McPaintball calls, with plain in-memory state.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class CompoundTag implements Tag {
    private final Map<String, Object> values = new HashMap<>();

    private <T> T get(String key, Class<T> type, T otherwise) {
        Object value = values.get(key);
        return type.isInstance(value) ? type.cast(value) : otherwise;
    }

    public void m_128359_(String key, String value) {
        values.put(key, java.util.Objects.requireNonNull(value));
    }

    public String m_128461_(String key) {
        return get(key, String.class, "");
    }

    public void m_128379_(String key, boolean value) {
        values.put(key, value);
    }

    public boolean m_128471_(String key) {
        return get(key, Boolean.class, false);
    }

    public void m_128405_(String key, int value) {
        values.put(key, value);
    }

    public int m_128451_(String key) {
        return get(key, Integer.class, 0);
    }

    public void m_128362_(String key, UUID value) {
        values.put(key, value);
    }

    public boolean m_128403_(String key) {
        return values.get(key) instanceof UUID;
    }

    public UUID m_128342_(String key) {
        return get(key, UUID.class, null);
    }

    public void m_128388_(String key, long[] value) {
        values.put(key, value.clone());
    }

    public long[] m_128467_(String key) {
        return get(key, long[].class, new long[0]).clone();
    }

    public void m_128365_(String key, Tag value) {
        values.put(key, value);
    }

    /** The list under key; type 10 is a list of compound tags. */
    public ListTag m_128437_(String key, int type) {
        return get(key, ListTag.class, new ListTag());
    }
}
