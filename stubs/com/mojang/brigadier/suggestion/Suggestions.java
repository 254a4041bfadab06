// Stand-in for Brigadier's suggestions.
package com.mojang.brigadier.suggestion;

import java.util.*;

public record Suggestions(List<String> getList) {}
