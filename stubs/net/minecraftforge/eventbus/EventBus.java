// Stand-in for Forge's EventBus: an object's @SubscribeEvent instance methods, or a class's static ones, get the events they take.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private record Listener(Object target, Method method) {
    }

    private final List<Listener> listeners = new ArrayList<>();

    @Override
    public void register(Object target) {
        // Registering the same object twice here makes its handlers run twice, while Forge's bus
        // ignores the second registration.
        boolean isClass = target instanceof Class<?>;
        for (Method method : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) {
                listeners.add(new Listener(isClass ? null : target, method));
            }
        }
    }

    @Override
    public boolean post(Event event) {
        for (Listener listener : List.copyOf(listeners)) {
            if (!takes(listener.method(), event)) continue;
            try {
                listener.method().invoke(listener.target(), event);
            } catch (InvocationTargetException e) {
                // Here a handler's exception comes out wrapped in an IllegalStateException, while
                // Forge's bus rethrows the handler's own exception.
                throw new IllegalStateException("Event handler " + listener.method() + " failed", e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return false;
    }

    // A RegistryEvent.Register<T> handler takes only the event of the registry of T.
    private static boolean takes(Method method, Event event) {
        if (!method.getParameterTypes()[0].isInstance(event)) return false;
        if (!(event instanceof RegistryEvent.Register<?> register)) return true;
        if (!(method.getGenericParameterTypes()[0] instanceof ParameterizedType parameter)) return true;
        Type type = parameter.getActualTypeArguments()[0];
        if (type instanceof ParameterizedType parameterized) type = parameterized.getRawType();
        return !(type instanceof Class<?>) || type == register.getRegistry().getRegistrySuperType();
    }
}
