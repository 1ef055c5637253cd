/*
 * A message class must go through registerMessage before it is sent, or unboxing its missing id
 * throws.
 */
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

/**
 * Stand-in for Forge's SimpleChannel on one machine: a message sent is written with its id, read
 * back, decoded by that id and handed to that id's handler.
 */
public class SimpleChannel {
    private final Map<Integer, Message<?>> messages = new HashMap<>();
    private final Map<Class<?>, Integer> ids = new HashMap<>();

    private record Message<M>(BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
    }

    public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
        messages.put(index, new Message<>(encoder, decoder, messageConsumer));
        ids.put(messageType, index);
    }

    /**
     * Unlike Forge, which sends the packet over the connection, this runs the handler at once on
     * the calling thread.
     */
    @SuppressWarnings("unchecked")
    public <M> void sendToServer(M message) {
        FriendlyByteBuf buffer = new FriendlyByteBuf();
        int id = ids.get(message.getClass());
        buffer.writeInt(id);
        ((Message<M>) messages.get(id)).encoder.accept(message, buffer);
        receive((Message<Object>) messages.get(buffer.readInt()), buffer);
    }

    private static <M> void receive(Message<M> message, FriendlyByteBuf buffer) {
        NetworkEvent.Context context = new NetworkEvent.Context();
        message.handler.accept(message.decoder.apply(buffer), () -> context);
    }
}
