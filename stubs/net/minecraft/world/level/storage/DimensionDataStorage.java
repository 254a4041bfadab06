// Stand-in for Minecraft's saved data storage.
package net.minecraft.world.level.storage;

import java.util.*;
import java.util.function.*;
import net.minecraft.nbt.*;
import net.minecraft.world.level.saveddata.*;

public class DimensionDataStorage extends TreeMap<String, SavedData> {
    /**
     * Ignores load, which Minecraft uses to read saved files.
     */
    public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
        return (T) computeIfAbsent(name, key -> create.get());
    }

    public void save() {
        forEach((name, data) -> {
            if (data.dirty) {
                System.out.println("saved " + name + " " + data.m_7176_(new CompoundTag()));
            }
        });
    }
}
