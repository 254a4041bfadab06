/*
 * Adds an /emotenpc command that makes an EasyNPC entity play or stop an emote loaded on the
 * server. To play, the typed emote is resolved to a UUID: it is parsed as a UUID, then looked up
 * in a name cache, then matched by scanning the loaded animations. The emote is then stored in
 * in-memory state and in saved data, and clients are sent a start message carrying the level's
 * current game time. Stop removes both records and sends a stop message. Tab suggestions rebuild
 * the shared name cache that play reads, and typed input and animation names go through the same
 * sanitizer so they can compare equal.
 */
package com.example.emotenpc.command;

import com.example.emotenpc.network.EmoteNpcPacketHandler;
import com.example.emotenpc.state.NpcEmoteSavedData;
import com.example.emotenpc.state.NpcEmoteState;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import de.markusbordihn.easynpc.access.AccessManager;
import de.markusbordihn.easynpc.commands.arguments.EasyNPCArgument;
import de.markusbordihn.easynpc.entity.easynpc.EasyNPC;

import dev.kosmx.playerAnim.core.data.KeyframeAnimation;

import io.github.kosmx.emotes.api.events.server.ServerEmoteAPI;
import io.github.kosmx.emotes.executor.EmoteInstance;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.ChatFormatting;
import net.minecraft.SharedConstants;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.SharedSuggestionProvider;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;

public final class EmoteNpcCommand {
    private static final String NPC_ARG = "npcid";
    private static final String EMOTE_ARG = "emote";
    /**
     * Maps each suggested emote name, sanitized and lowercased with Locale.ROOT, to its UUID. Only
     * suggestEmotes writes it and only resolveEmoteId reads it. If two emotes clean to the same
     * name, the one iterated last wins.
     */
    private static final Map<String, UUID> NAME_TO_UUID = new ConcurrentHashMap<>();

    private EmoteNpcCommand() {
    }

    /**
     * Builds two branches, "emotenpc <npcid> <emote>" and "emotenpc <npcid> stop". The greedy
     * string takes the rest of the input, so emote names may contain spaces.
     */
    public static LiteralArgumentBuilder<CommandSourceStack> register() {
        return Commands.m_82127_("emotenpc")
                .requires(src -> src.m_6761_(0)) // ok nivel puede ser 0
                .then(Commands.m_82129_(NPC_ARG, EasyNPCArgument.npc())
                        .then(Commands.m_82129_(EMOTE_ARG, StringArgumentType.greedyString()) // busca por nombre
                                .suggests(EmoteNpcCommand::suggestEmotes)
                                .executes(EmoteNpcCommand::run))
                        .then(Commands.m_82127_("stop")
                                .executes(ctx -> {
                                    CommandSourceStack src = ctx.getSource();
                                    EasyNPC<?> easyNPC;
                                    try {
                                        // Any exception from the lookup becomes a red failure
                                        // message, and the command returns 0.
                                        easyNPC = EasyNPCArgument.getEntityWithAccess(ctx, NPC_ARG);
                                    }
                                    catch (Exception ex) {
                                        return fail(src, "No NPC found.");
                                    }

                                    UUID npcId = easyNPC.getEntityUUID();

                                    // The emote is removed from the in-memory state and from the
                                    // server's saved data before clients are told to stop.
                                    NpcEmoteState.remove(npcId);
                                    NpcEmoteSavedData.get(src.m_81377_()).remove(npcId);
                                    EmoteNpcPacketHandler.broadcastEmoteStop(src.m_81372_(), npcId);

                                    return success(src, "Stopped emote.");
                                })));
    }

    /**
     * Returns 1 after a successful start. Each failure path sends a red message and returns 0.
     */
    private static int run(CommandContext<CommandSourceStack> ctx) {
        CommandSourceStack src = ctx.getSource();
        EasyNPC<?> easyNPC;
        try {
            easyNPC = EasyNPCArgument.getEntityWithAccess(ctx, NPC_ARG);
        }
        catch (Exception ex) {
            return fail(src, "No accessible NPC found.");
        }

        UUID npcId = easyNPC.getEntityUUID();
        if (!AccessManager.hasAccess(src, npcId)) {
            return fail(src, "You cannot control this NPC.");
        }

        // Input is cleaned the same way as animation names, so "  big   wave " becomes "big wave"
        // before matching.
        String emoteKey = sanitizeName(StringArgumentType.getString(ctx, EMOTE_ARG));
        if (emoteKey == null || emoteKey.isBlank()) {
            return fail(src, "The emote name is empty or contains unsupported characters.");
        }

        // The same map is used both to resolve the id and to fetch the animation.
        HashMap<UUID, KeyframeAnimation> emotes = ServerEmoteAPI.getLoadedEmotes();
        UUID emoteId = resolveEmoteId(emoteKey, emotes);
        if (emoteId == null) {
            return fail(src, "Unknown emote: " + emoteKey);
        }

        // A UUID typed directly, or a cache entry from an earlier suggestion pass, may have no
        // entry in this map, so the animation is checked again here.
        KeyframeAnimation animation = emotes.get(emoteId);
        if (animation == null) {
            return fail(src, "Animation not loaded: " + emoteKey);
        }

        ServerLevel level = src.m_81372_();
        // One tick value is stored in the state and also broadcast, so server and clients share
        // the same start point.
        long startTick = level.m_46467_();
        NpcEmoteState state = NpcEmoteState.getOrCreate(npcId);
        state.play(emoteId, startTick);
        NpcEmoteSavedData.get(src.m_81377_()).assign(npcId, emoteId);
        EmoteNpcPacketHandler.broadcastEmoteStart(level, npcId, emoteId, startTick);
        return success(src, "Playing emote: " + emoteKey);
    }

    /**
     * Tries three sources in order: the key as a literal UUID, the suggestion cache, then a linear
     * scan. When several animations match, the scan returns the first one in HashMap iteration
     * order.
     */
    private static UUID resolveEmoteId(String key, HashMap<UUID, KeyframeAnimation> emotes) {
        try {
            return UUID.fromString(key);
        }
        catch (Exception ignored) {
        }
        // Cache keys are lowercased, so "Wave" finds an entry stored under "wave".
        UUID cached = NAME_TO_UUID.get(key.toLowerCase(Locale.ROOT));
        if (cached != null) {
            return cached;
        }

        for (Map.Entry<UUID, KeyframeAnimation> e : emotes.entrySet()) {
            if (matchesName(e.getValue(), key)) {
                return e.getKey();
            }
        }
        return null;
    }

    /**
     * Converts the raw "name" value from an animation's extraData into plain text. It first tries
     * to parse the value through the emote defaults' fromJson. If that fails or the instance is
     * missing, a String value is used as it is. The result is sanitized and may be empty.
     */
    private static String cleanName(Object nameObj) {
        if (nameObj == null) {
            return null;
        }
        String candidate = null;

        // Try structured Component parsing
        try {
            if (EmoteInstance.instance != null && EmoteInstance.instance.getDefaults() != null) {
                candidate = EmoteInstance.instance.getDefaults().fromJson(nameObj).getString();
            }
        }
        catch (Exception ignored) {
        }

        // Fallback: if it's already a String, treat it as the name
        if (candidate == null && nameObj instanceof String s) {
            candidate = s;
        }
        return sanitizeName(candidate);
    }

    /**
     * Strips formatting, drops characters that fail the SharedConstants check, and collapses each
     * run of whitespace into one space. Returns null only when the input or the stripped text is
     * null.
     */
    private static String sanitizeName(String value) {
        if (value == null) {
            return null;
        }

        String stripped = ChatFormatting.m_126649_(value);
        if (stripped == null) {
            return null;
        }

        StringBuilder sb = new StringBuilder(stripped.length());
        boolean lastSpace = false;
        for (int i = 0; i < stripped.length(); ++i) {
            char ch = stripped.charAt(i);
            if (!SharedConstants.m_136188_(ch)) {
                continue;
            }
            boolean isSpace = Character.isWhitespace(ch);
            if (isSpace) {
                // Skipping whitespace while the builder is empty removes leading spaces. Skipping
                // after a previous space collapses runs, so "  big   wave " builds "big wave ".
                if (lastSpace || sb.length() == 0) {
                    continue;
                }
                ch = ' ';
            }
            sb.append(ch);
            lastSpace = isSpace;
        }
        // trim removes the single trailing space the loop can leave behind.
        return sb.toString().trim();
    }

    /**
     * Any exception counts as no match, so one malformed entry cannot abort the scan in
     * resolveEmoteId.
     */
    private static boolean matchesName(KeyframeAnimation animation, String target) {
        try {
            Object nameObj = animation.extraData.get("name");
            String plain = cleanName(nameObj);
            return plain != null && plain.equalsIgnoreCase(target);
        }
        catch (Exception ignored) {
            return false;
        }
    }

    /**
     * Clears the cache and rebuilds it on every suggestion request. Until the loop refills it,
     * resolveEmoteId falls back to scanning.
     */
    private static CompletableFuture<Suggestions> suggestEmotes(CommandContext<CommandSourceStack> ctx, SuggestionsBuilder builder) {
        NAME_TO_UUID.clear();
        List<String> names = new ArrayList<>();

        HashMap<UUID, KeyframeAnimation> loaded = ServerEmoteAPI.getLoadedEmotes();
        for (Map.Entry<UUID, KeyframeAnimation> e : loaded.entrySet()) {
            try {
                Object nameObj = e.getValue().extraData.get("name");
                String plain = cleanName(nameObj);
                // Blank or unparsable names are neither suggested nor cached.
                if (plain != null && !plain.isBlank()) {
                    names.add(plain);
                    NAME_TO_UUID.put(plain.toLowerCase(Locale.ROOT), e.getKey());
                }
            }
            catch (Exception ignored) {
            }
        }

        return SharedSuggestionProvider.m_82970_(names, builder);
    }

    private static int fail(CommandSourceStack src, String message) {
        // Returning 0 reports the command as having had no effect.
        src.m_81352_(Component.m_237113_(message).m_130940_(ChatFormatting.RED));
        return 0;
    }

    private static int success(CommandSourceStack src, String message) {
        // The message is supplied lazily, and the command returns 1 as its result.
        src.m_288197_(() -> Component.m_237113_(message).m_130940_(ChatFormatting.GREEN), true);
        return 1;
    }
}
