// Stand-in for Forge's NetworkHooks: opens a menu on the server and keeps the extra data that would go to the client.
package net.minecraftforge.network;

import java.util.function.Consumer;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;

public class NetworkHooks {
    public static FriendlyByteBuf sentExtraData;
    private static int windowId;

    public static void openGui(ServerPlayer player, MenuProvider provider, Consumer<FriendlyByteBuf> extraDataWriter) {
        FriendlyByteBuf extraData = new FriendlyByteBuf();
        extraDataWriter.accept(extraData);
        // Ids count across all players here, unlike Minecraft's per-player counter.
        player.f_36096_ = provider.m_7208_(++windowId, player.m_150109_(), player);
        sentExtraData = extraData;
    }
}
