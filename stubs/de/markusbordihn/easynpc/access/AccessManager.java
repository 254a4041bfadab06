// Stand-in for Easy NPC's access check.
package de.markusbordihn.easynpc.access;

import java.util.*;
import net.minecraft.commands.*;

public class AccessManager {
    public static boolean hasAccess(CommandSourceStack source, UUID npcId) { return source.m_6761_(2); }
}
