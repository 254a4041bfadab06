// Stand-in for Minecraft's shared constants.
package net.minecraft;

public class SharedConstants {
    public static boolean m_136188_(char c) { return c != '\u00a7' && c >= ' ' && c != 127; }
}
