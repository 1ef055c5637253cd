/*
 * Bootstraps the mod. The constructor attaches the block, item and feature deferred registers to
 * the mod event bus so that their queued entries are created when Forge fires registration. The
 * class also owns one network channel, with a helper that registers message types under
 * consecutive ids.
 */
package net.braretro;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.braretro.init.BrareTroModBlocks;
import net.braretro.init.BrareTroModFeatures;
import net.braretro.init.BrareTroModItems;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("goats_fruit")
public class BrareTroMod {
    public static final Logger LOGGER = LogManager.getLogger(BrareTroMod.class);
    public static final String MODID = "goats_fruit";

    public BrareTroMod() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        BrareTroModBlocks.REGISTRY.register(bus);
        BrareTroModItems.REGISTRY.register(bus);
        BrareTroModFeatures.REGISTRY.register(bus);
    }

    private static final String PROTOCOL_VERSION = "1";
    /**
     * Client and server accept each other only when the other side reports exactly
     * PROTOCOL_VERSION, so changing "1" makes peers that still send "1" refuse the connection.
     */
    public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("goats_fruit", "goats_fruit"), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

    private static int messageID = 0;
    /**
     * Ids come from call order: the first registered type gets 0, the next 1, and so on. Both
     * sides must therefore register the same types in the same order, or a packet is decoded as
     * the wrong type.
     */
    public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
        PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
        messageID++;
    }
}
