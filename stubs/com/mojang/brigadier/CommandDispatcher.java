// Stand-in for Brigadier's dispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.suggestion.*;
import java.util.*;

public class CommandDispatcher<S> {
    private final LiteralArgumentBuilder<S> root = new LiteralArgumentBuilder<>("", null);
    public void register(LiteralArgumentBuilder<S> command) { root.then(command); }

    /**
     * Prints on an unknown command where Brigadier throws CommandSyntaxException, and the flag
     * selects completion instead of execution.
     */
    public void execute(String line, S source, boolean complete) {
        var ctx = new CommandContext<>(source, new HashMap<>());
        var node = root.walk(line, ctx);
        if (node == null || (complete ? node.suggestions : node.command) == null) {
            System.out.println("Unknown command: " + line);
        }
        else if (complete) {
            var out = new ArrayList<String>();
            node.suggestions.apply(ctx, new SuggestionsBuilder((String) ctx.args().get(node.name), out));
            System.out.println(out);
        }
        else {
            node.command.applyAsInt(ctx);
        }
    }
}
