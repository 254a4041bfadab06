// Stand-in for Minecraft's chat formatting.
package net.minecraft;

public enum ChatFormatting {
    RED, GREEN;
    public static String m_126649_(String text) { return text.replaceAll("(?i)\u00a7[0-9a-fk-or]", ""); }
}
