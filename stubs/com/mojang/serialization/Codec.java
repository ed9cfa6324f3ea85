// DataFixerUpper stand-in.
package com.mojang.serialization;

import com.google.gson.*;

public interface Codec<A> {
	/**
	 * The library's decode takes DynamicOps and an input and returns a DataResult, not the value.
	 */
	A decode(JsonElement json);
	static <A> Codec<A> unit(A value) { return json -> value; }
}
