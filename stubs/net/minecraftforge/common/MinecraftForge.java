// Stand-in for Forge's event bus, with one event type.
package net.minecraftforge.common;

import java.util.*;
import java.util.function.*;

public class MinecraftForge extends ArrayList<Consumer> {
    public static final MinecraftForge EVENT_BUS = new MinecraftForge();
    public <T> void addListener(Consumer<T> listener) { add(listener); }
    public void post(Object event) { forEach(listener -> listener.accept(event)); }
}
