// Stand-in for Minecraft's command nodes.
package net.minecraft.commands;

import com.mojang.brigadier.arguments.*;
import com.mojang.brigadier.builder.*;

public class Commands {
    public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String name) { return new LiteralArgumentBuilder<>(name, null); }
    /**
     * Minecraft returns a RequiredArgumentBuilder; this stub returns a literal one.
     */
    public static LiteralArgumentBuilder<CommandSourceStack> m_82129_(String name, ArgumentType<?> type) { return new LiteralArgumentBuilder<>(name, type); }
}
