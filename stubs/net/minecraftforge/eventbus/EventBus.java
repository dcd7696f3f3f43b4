// Stand-in for Forge's net.minecraftforge.eventbus.EventBus: hands each event to every listener whose type accepts it.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;
import net.jodah.typetools.TypeResolver;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {

	private final Map<Consumer<Event>, Class<?>> listeners = new LinkedHashMap<Consumer<Event>, Class<?>>();

	@Override
	@SuppressWarnings("unchecked")
	public <T extends Event> void addListener(Consumer<T> listener) {
		Class<?> type = TypeResolver.resolveRawArgument(Consumer.class, listener.getClass());
		if (type == TypeResolver.Unknown.class) {
			throw new IllegalStateException("cannot find the event type of " + listener);
		}
		listeners.put((Consumer<Event>) listener, type);
	}

	@Override
	public void register(Class<?> target) {
		// Forge checks that the method takes exactly one Event parameter; this does not.
		for (Method method : target.getMethods()) {
			if (Modifier.isStatic(method.getModifiers()) && method.isAnnotationPresent(SubscribeEvent.class)) {
				listeners.put(event -> invoke(method, event), method.getParameterTypes()[0]);
			}
		}
	}

	private static void invoke(Method method, Event event) {
		try {
			method.invoke(null, event);
		} catch (InvocationTargetException e) {
			// Wrapped here; Forge rethrows the cause as is.
			throw new RuntimeException(e.getCause());
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public void post(Event event) {
		// Registration order only; Forge also orders by priority.
		for (Map.Entry<Consumer<Event>, Class<?>> listener : listeners.entrySet()) {
			if (listener.getValue().isInstance(event)) {
				listener.getKey().accept(event);
			}
		}
	}
}
