// Stand-in for Brigadier's argument type.
package com.mojang.brigadier.arguments;

import java.util.function.*;

public record ArgumentType<T>(Function<String, T> parse, boolean greedy) {}
