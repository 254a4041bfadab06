// Stand-in for the Minecraft server, run from its console.
package net.minecraft.server;

import com.example.emotenpc.*;
import com.mojang.brigadier.*;
import dev.kosmx.playerAnim.core.data.*;
import io.github.kosmx.emotes.api.events.server.*;
import java.util.*;
import net.minecraft.commands.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.storage.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;

public record MinecraftServer(ServerLevel m_129783_) {
    /**
     * Unlike Minecraft's entry point, this loads emotes named in args, runs summon and slash lines
     * from standard input, then saves once.
     */
    public static void main(String[] args) {
        for (String name : args) {
            ServerEmoteAPI.getLoadedEmotes().computeIfAbsent(UUID.nameUUIDFromBytes(name.getBytes()), id -> new KeyframeAnimation()).extraData.put("name", name);
        }
        var level = new ServerLevel(new DimensionDataStorage(), new HashSet<>());
        var console = new CommandSourceStack(new MinecraftServer(level), level, 4);
        var dispatcher = new CommandDispatcher<CommandSourceStack>();
        new EmoteNpcMod();
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
        for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
            String line = in.nextLine();
            if (line.startsWith("summon ")) {
                level.npcs().add(UUID.fromString(line.substring(7)));
            }
            else if (line.matches("\\??/.*")) {
                dispatcher.execute(line.substring(line.indexOf('/') + 1), console, line.startsWith("?"));
            }
        }
        level.m_8895_().save();
    }
}
