// Stand-in for Forge 1.12.2's EventBus: calls each @SubscribeEvent method whose parameter type matches the
// posted event (and, for a generic event, whose type argument matches its type).
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
	private final List<Listener> listeners = new ArrayList<>();

	/** Registers the object's handler methods, or a class's static ones. */
	public synchronized void register(Object target) {
		Class<?> type = target instanceof Class ? (Class<?>) target : target.getClass();
		for (Method method : type.getMethods()) {
			if (!method.isAnnotationPresent(SubscribeEvent.class) || method.getParameterCount() != 1)
				continue;
			boolean isStatic = Modifier.isStatic(method.getModifiers());
			if (isStatic != (target instanceof Class))
				continue;
			Type parameter = method.getGenericParameterTypes()[0];
			Type argument = parameter instanceof ParameterizedType ? ((ParameterizedType) parameter).getActualTypeArguments()[0] : null;
			// Registering the same target twice adds its handlers again, unlike Forge, which
			// ignores a repeat; handlers run in registration order, with no priorities.
			listeners.add(new Listener(isStatic ? null : target, method, method.getParameterTypes()[0], argument));
		}
	}

	public boolean post(Event event) {
		List<Listener> current;
		synchronized (this) {
			current = new ArrayList<>(listeners);
		}
		for (Listener listener : current) {
			if (!listener.eventType.isInstance(event))
				continue;
			if (event instanceof GenericEvent && listener.typeArgument instanceof Class
					&& listener.typeArgument != ((GenericEvent<?>) event).getGenericType())
				continue;
			try {
				listener.method.invoke(listener.target, event);
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			} catch (InvocationTargetException e) {
				if (e.getCause() instanceof RuntimeException)
					throw (RuntimeException) e.getCause();
				throw new RuntimeException(e.getCause());
			}
		}
		// Always false, since events here cannot be cancelled; Forge returns whether the event was
		// cancelled.
		return false;
	}

	private static class Listener {
		final Object target;
		final Method method;
		final Class<?> eventType;
		final Type typeArgument;

		Listener(Object target, Method method, Class<?> eventType, Type typeArgument) {
			this.target = target;
			this.method = method;
			this.eventType = eventType;
			this.typeArgument = typeArgument;
		}
	}
}
