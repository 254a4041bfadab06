// Stand-in for Brigadier's literal and argument builders.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.arguments.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.suggestion.*;
import java.util.*;
import java.util.function.*;

public class LiteralArgumentBuilder<S> {
    public final String name;
    final ArgumentType<?> type;
    final List<LiteralArgumentBuilder<S>> children = new ArrayList<>();
    Predicate<S> requirement = source -> true;
    public ToIntFunction<CommandContext<S>> command;
    public BiFunction<CommandContext<S>, SuggestionsBuilder, ?> suggestions;

    public LiteralArgumentBuilder(String name, ArgumentType<?> type) { this.name = name; this.type = type; }

    // A literal wins over an argument sibling.
    public LiteralArgumentBuilder<S> then(LiteralArgumentBuilder<S> child) { children.add(child.type == null ? 0 : children.size(), child); return this; }
    public LiteralArgumentBuilder<S> requires(Predicate<S> requirement) { this.requirement = requirement; return this; }
    public LiteralArgumentBuilder<S> executes(ToIntFunction<CommandContext<S>> command) { this.command = command; return this; }
    public LiteralArgumentBuilder<S> suggests(BiFunction<CommandContext<S>, SuggestionsBuilder, ?> suggestions) { this.suggestions = suggestions; return this; }

    public LiteralArgumentBuilder<S> walk(String in, CommandContext<S> ctx) {
        for (LiteralArgumentBuilder<S> child : children) {
            String text = child.type == null ? child.name : child.type.greedy() ? in : in.split(" ")[0];
            // A parse failure here silently moves on to the next sibling, whereas Brigadier
            // records it and reports a syntax error.
            try {
                if (child.requirement.test(ctx.getSource()) && (in + " ").startsWith(text + " ")) {
                    ctx.args().put(child.name, child.type == null ? text : child.type.parse().apply(text));
                    return text.equals(in) ? child : child.walk(in.substring(text.length() + 1), ctx);
                }
            }
            catch (RuntimeException ex) {
            }
        }
        return null;
    }
}
