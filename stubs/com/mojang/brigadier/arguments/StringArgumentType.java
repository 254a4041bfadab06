// Stand-in for Brigadier's string argument.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.*;

public class StringArgumentType {
    public static ArgumentType<String> greedyString() { return new ArgumentType<>(text -> text, true); }
    /**
     * An unknown name gives null here; Brigadier throws.
     */
    public static String getString(CommandContext<?> ctx, String name) { return (String) ctx.args().get(name); }
}
