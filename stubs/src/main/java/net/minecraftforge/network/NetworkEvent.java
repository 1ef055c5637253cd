package net.minecraftforge.network;

import net.minecraftforge.eventbus.api.Event;

/** Stand-in for Forge's NetworkEvent. */
public class NetworkEvent extends Event {
    /** What a message handler is given beside the message. */
    public static class Context {
    }
}
