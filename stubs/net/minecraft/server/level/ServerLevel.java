// Minecraft 1.20.1 stand-in.
package net.minecraft.server.level;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class ServerLevel extends Level implements ServerLevelAccessor {
	public ServerLevel() { super(false); }
	public void m_47205_(Entity entity) { m_7967_(entity); }
}
