// Stand-in for Minecraft's chat text.
package net.minecraft.network.chat;

import net.minecraft.*;

public record Component(String getString) {
    public static Component m_237113_(String text) { return new Component(text); }
    /**
     * Formatting is dropped here, unlike Minecraft.
     */
    public Component m_130940_(ChatFormatting style) { return this; }
}
