// Stand-in for Forge's mod loading context: its mod event bus hands each event to the
// registered objects' @SubscribeEvent methods that take it.
package net.minecraftforge.fml.javafmlmod;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class FMLJavaModLoadingContext implements IEventBus {
    private static final FMLJavaModLoadingContext INSTANCE = new FMLJavaModLoadingContext();
    private final List<Object> targets = new ArrayList<>();

    public static FMLJavaModLoadingContext get() {
        return INSTANCE;
    }

    public IEventBus getModEventBus() {
        return this;
    }

    @Override
    public void register(Object target) {
        targets.add(target);
    }

    @Override
    public void post(Object event) {
        for (Object target : targets) {
            for (Method method : target.getClass().getMethods()) {
                if (!method.isAnnotationPresent(SubscribeEvent.class) || !method.getParameterTypes()[0].isInstance(event)) continue;
                try {
                    method.invoke(target, event);
                } catch (ReflectiveOperationException exception) {
                    // A handler's exception arrives wrapped in IllegalStateException here, while
                    // Forge's event bus rethrows it as it is.
                    throw new IllegalStateException(exception);
                }
            }
        }
    }
}
