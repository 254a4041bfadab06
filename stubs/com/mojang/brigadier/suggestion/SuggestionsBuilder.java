// Stand-in for Brigadier's suggestions builder.
package com.mojang.brigadier.suggestion;

import java.util.*;

public record SuggestionsBuilder(String getRemaining, List<String> getList) {}
