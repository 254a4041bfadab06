// Stand-in for Emotecraft's client executor, absent here.
package io.github.kosmx.emotes.executor;

import net.minecraft.network.chat.*;

public interface EmoteInstance {
    EmoteInstance instance = null;
    EmoteInstance getDefaults();
    Component fromJson(Object json);
}
