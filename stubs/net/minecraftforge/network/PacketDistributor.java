// Stand-in for Forge's packet distributor.
package net.minecraftforge.network;

import java.util.function.*;

public record PacketDistributor(Supplier<?> target) {
    public static final PacketDistributor DIMENSION = new PacketDistributor(null);
    public PacketDistributor with(Supplier<?> dimension) { return new PacketDistributor(dimension); }
    /**
     * Prints here, where Forge sends to players.
     */
    public void send(Object packet) { System.out.println("sent to " + target.get() + ": " + packet); }
}
