// Minecraft 1.20.1 stand-in.
package net.minecraft.world.level;

import net.minecraft.core.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.material.*;

public interface LevelAccessor extends LevelReader {
	int m_5736_();
	FluidState m_6425_(BlockPos pos);
	BlockState m_8055_(BlockPos pos);
}
