// Minecraft 1.20.1 stand-in.
package net.minecraft.network.chat;

import java.util.*;

public interface Component {
	static MutableComponent m_237115_(String key) { return new MutableComponent(key, new ArrayList<>()); }
}
