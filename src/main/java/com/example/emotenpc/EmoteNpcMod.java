/*
 * Registers the emotenpc command tree through Forge's event bus. The constructor only subscribes a
 * listener, so the tree reaches a dispatcher only when RegisterCommandsEvent is posted.
 */
package com.example.emotenpc;

import com.example.emotenpc.command.EmoteNpcCommand;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.fml.common.Mod;

@Mod("emotenpc")
public final class EmoteNpcMod {
    public EmoteNpcMod() {
        MinecraftForge.EVENT_BUS.addListener((RegisterCommandsEvent event) -> event.getDispatcher().register(EmoteNpcCommand.register()));
    }
}
