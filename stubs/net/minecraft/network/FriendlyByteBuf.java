// Stand-in for Minecraft's packet buffer.
package net.minecraft.network;

import io.netty.buffer.*;
import java.util.*;

public record FriendlyByteBuf(ByteBuf buf) {
    public void m_130077_(UUID id) { writeLong(id.getMostSignificantBits()); writeLong(id.getLeastSignificantBits()); }
    public void writeLong(long value) { buf.writeLong(value); }
    /**
     * Prints a hex dump, unlike Minecraft's buffer.
     */
    public String toString() { return ByteBufUtil.hexDump(buf); }
}
