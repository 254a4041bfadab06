// Stand-in for Easy NPC's NPC argument.
package de.markusbordihn.easynpc.commands.arguments;

import com.mojang.brigadier.arguments.*;
import com.mojang.brigadier.context.*;
import de.markusbordihn.easynpc.access.*;
import de.markusbordihn.easynpc.entity.easynpc.*;
import java.util.*;
import net.minecraft.commands.*;

public class EasyNPCArgument {
    public static ArgumentType<UUID> npc() { return new ArgumentType<>(UUID::fromString, false); }

    public static EasyNPC<?> getEntityWithAccess(CommandContext<CommandSourceStack> ctx, String name) {
        UUID id = (UUID) ctx.args().get(name);
        if (!ctx.getSource().m_81372_().npcs().contains(id) || !AccessManager.hasAccess(ctx.getSource(), id)) {
            throw new IllegalArgumentException(name);
        }
        // Returns a new id-only record, not the NPC entity the real method finds.
        return new EasyNPC<>(id);
    }
}
