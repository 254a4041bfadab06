// Stand-in for Minecraft's custom payload packet.
package net.minecraft.network.protocol.game;

import net.minecraft.network.*;
import net.minecraft.resources.*;

public record ClientboundCustomPayloadPacket(ResourceLocation channel, FriendlyByteBuf data) {}
