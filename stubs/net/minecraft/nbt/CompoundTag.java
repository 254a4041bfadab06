// Stand-in for Minecraft's NBT compound.
package net.minecraft.nbt;

import java.util.*;

/**
 * Holds only UUID values, unlike real NBT.
 */
public class CompoundTag extends TreeMap<String, UUID> {
    public void m_128362_(String key, UUID value) { put(key, value); }
    public UUID m_128342_(String key) { return get(key); }
    public Set<String> m_128431_() { return keySet(); }
}
