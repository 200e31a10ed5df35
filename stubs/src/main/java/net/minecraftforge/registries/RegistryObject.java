// Stand-in for Forge's RegistryObject: a registered object and its id.
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

/**
 * This one holds its value from the start, while Forge's throws if it is read before registration
 * has run.
 */
public class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation id;
    private final T value;

    public RegistryObject(ResourceLocation id, T value) {
        this.id = id;
        this.value = value;
    }

    @Override
    public T get() {
        return value;
    }

    public ResourceLocation getId() {
        return id;
    }
}
