// Forge 47 stand-in.
package net.minecraftforge.registries;

import java.util.function.*;

import net.minecraft.resources.*;

/**
 * Forge's class also offers isPresent and getKey, which are absent here.
 */
public class RegistryObject<T> implements Supplier<T> {
	private final ResourceLocation id;
	private T value;
	RegistryObject(ResourceLocation id) { this.id = id; }
	public ResourceLocation getId() { return id; }
	void bind(Object value) { this.value = (T) value; }
	public T get() {
		if (value == null) { throw new NullPointerException("Registry Object not present: " + id); }
		return value;
	}
}
