// Stand-in for an Easy NPC entity.
package de.markusbordihn.easynpc.entity.easynpc;

import java.util.*;

public record EasyNPC<T>(UUID getEntityUUID) {}
