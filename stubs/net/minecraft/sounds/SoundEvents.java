// Minecraft 1.20.1 stand-in.
package net.minecraft.sounds;

import net.minecraft.resources.*;

public class SoundEvents {
	public static final SoundEvent f_11782_ = new SoundEvent(new ResourceLocation("minecraft", "item.bucket.fill_fish"));
}
