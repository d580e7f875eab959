// Stand-in for Minecraft's FriendlyByteBuf: the ints written are read back in order.
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Queue;

public class FriendlyByteBuf {
    private final Queue<Integer> ints = new ArrayDeque<>();

    public FriendlyByteBuf writeInt(int value) {
        ints.add(value);
        return this;
    }

    public int readInt() {
        return ints.remove();
    }
}
