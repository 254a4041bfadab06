// Stand-in for Emotecraft's server API.
package io.github.kosmx.emotes.api.events.server;

import dev.kosmx.playerAnim.core.data.*;
import java.util.*;

public class ServerEmoteAPI {
    /**
     * Starts empty; no emotes are loaded here.
     */
    private static final HashMap<UUID, KeyframeAnimation> LOADED = new HashMap<>();
    public static HashMap<UUID, KeyframeAnimation> getLoadedEmotes() { return LOADED; }
}
