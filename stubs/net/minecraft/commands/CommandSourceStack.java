// Stand-in for Minecraft's command source.
package net.minecraft.commands;

import java.util.function.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;

public record CommandSourceStack(MinecraftServer m_81377_, ServerLevel m_81372_, int permission) {
    public boolean m_6761_(int level) { return permission >= level; }
    public void m_81352_(Component message) { System.out.println(message.getString()); }
    /**
     * The broadcast flag is ignored here, unlike Minecraft.
     */
    public void m_288197_(Supplier<Component> message, boolean broadcast) { m_81352_(message.get()); }
}
