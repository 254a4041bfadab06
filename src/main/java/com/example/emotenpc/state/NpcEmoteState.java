/*
 * Holds each NPC's current emote and start tick in memory only, in one static map. getOrCreate
 * returns the same instance for an NPC id until remove discards it, and the next call then makes a
 * fresh one with no emote.
 */
package com.example.emotenpc.state;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class NpcEmoteState {
    private static final Map<UUID, NpcEmoteState> STATES = new ConcurrentHashMap<>();
    private UUID emoteId;
    private long startTick;

    public static NpcEmoteState getOrCreate(UUID npcId) {
        return STATES.computeIfAbsent(npcId, id -> new NpcEmoteState());
    }

    public static void remove(UUID npcId) {
        STATES.remove(npcId);
    }

    public void play(UUID emoteId, long startTick) {
        this.emoteId = emoteId;
        this.startTick = startTick;
    }
}
