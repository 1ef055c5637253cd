/*
 * Looks its entry up by name on each get, throwing while none is registered.
 */
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

/** Stand-in for Forge's RegistryObject: its name at once, its entry once registered. */
public final class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation id;
    private final ForgeRegistry<?> registry;

    RegistryObject(ResourceLocation id, ForgeRegistry<?> registry) {
        this.id = id;
        this.registry = registry;
    }

    public ResourceLocation getId() {
        return id;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        Object value = registry.getValue(id);
        if (value == null)
            throw new NullPointerException("Registry Object not present: " + id);
        return (T) value;
    }
}
