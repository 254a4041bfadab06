// Stand-in for Minecraft's suggestion helper.
package net.minecraft.commands;

import com.mojang.brigadier.suggestion.*;
import java.util.concurrent.*;

public interface SharedSuggestionProvider {
    static CompletableFuture<Suggestions> m_82970_(Iterable<String> names, SuggestionsBuilder builder) {
        names.forEach(name -> {
            // Prefix match only; Minecraft also matches after word separators.
            if (name.toLowerCase().startsWith(builder.getRemaining().toLowerCase())) {
                builder.getList().add(name);
            }
        });
        return CompletableFuture.completedFuture(new Suggestions(builder.getList()));
    }
}
