// Stands in for Forge's event bus interface.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /** A Class subscribes its static @SubscribeEvent methods, an instance its non-static ones. */
    void register(Object target);

    /** The listener receives every event posted on this bus. */
    <T> void addListener(Consumer<T> listener);

    void post(Object event);
}
