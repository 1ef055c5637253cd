package net.minecraftforge.eventbus.api;

/** Stand-in for Forge's IEventBus. */
public interface IEventBus {
    /** A Class registers its static listeners, any other object its instance listeners. */
    void register(Object target);

    void post(Event event);
}
