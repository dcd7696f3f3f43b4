// Stand-in for Forge's net.minecraftforge.eventbus.api.IEventBus.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {

	<T extends Event> void addListener(Consumer<T> listener);

	/** Adds each static @SubscribeEvent method of the class. */
	void register(Class<?> target);

	void post(Event event);
}
