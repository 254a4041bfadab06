/*
 * Keeps the last emote assigned to each NPC in the server's saved data named emotenpc, as a map
 * from NPC UUID to emote UUID. assign and remove change the map and then call m_77762_. m_7176_
 * writes each entry under the NPC id's string form, which load turns back into a UUID.
 */
package com.example.emotenpc.state;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.saveddata.SavedData;

public final class NpcEmoteSavedData extends SavedData {
    private final Map<UUID, UUID> assignments = new HashMap<>();

    public static NpcEmoteSavedData get(MinecraftServer server) {
        return server.m_129783_().m_8895_().m_164861_(NpcEmoteSavedData::load, NpcEmoteSavedData::new, "emotenpc");
    }

    public static NpcEmoteSavedData load(CompoundTag tag) {
        NpcEmoteSavedData data = new NpcEmoteSavedData();
        // A malformed key makes UUID.fromString throw, which aborts the whole load.
        tag.m_128431_().forEach(npcId -> data.assignments.put(UUID.fromString(npcId), tag.m_128342_(npcId)));
        return data;
    }

    public void assign(UUID npcId, UUID emoteId) {
        assignments.put(npcId, emoteId);
        m_77762_();
    }

    public void remove(UUID npcId) {
        assignments.remove(npcId);
        m_77762_();
    }

    @Override
    public CompoundTag m_7176_(CompoundTag tag) {
        assignments.forEach((npcId, emoteId) -> tag.m_128362_(npcId.toString(), emoteId));
        return tag;
    }
}
