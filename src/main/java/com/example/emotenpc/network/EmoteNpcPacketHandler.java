/*
 * Sends NPC emote changes to clients as one custom payload on the emotenpc:emote channel,
 * addressed to players in the given level's dimension. Both start and stop write the NPC id, then
 * the emote id, then the start tick, so clients always read the same layout. A stop is a start
 * sent with fixed values.
 */
package com.example.emotenpc.network;

import io.netty.buffer.Unpooled;

import java.util.UUID;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.game.ClientboundCustomPayloadPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.network.PacketDistributor;

public final class EmoteNpcPacketHandler {
    private EmoteNpcPacketHandler() {
    }

    public static void broadcastEmoteStart(ServerLevel level, UUID npcId, UUID emoteId, long startTick) {
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        buf.m_130077_(npcId);
        buf.m_130077_(emoteId);
        buf.writeLong(startTick);
        PacketDistributor.DIMENSION.with(level::m_46472_).send(new ClientboundCustomPayloadPacket(new ResourceLocation("emotenpc", "emote"), buf));
    }

    // The nil emote id tells clients to stop.
    public static void broadcastEmoteStop(ServerLevel level, UUID npcId) {
        broadcastEmoteStart(level, npcId, new UUID(0L, 0L), 0L);
    }
}
