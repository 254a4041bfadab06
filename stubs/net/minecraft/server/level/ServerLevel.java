// Stand-in for a Minecraft level.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.world.level.storage.*;

public record ServerLevel(DimensionDataStorage m_8895_, Set<UUID> npcs) {
    /**
     * Uses the wall clock, not counted server ticks.
     */
    public long m_46467_() { return System.currentTimeMillis() / 50; }
    public String m_46472_() { return "minecraft:overworld"; }
}
