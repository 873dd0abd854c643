// Stand-in for Mojang's Codec: turns a value into plain data (Booleans, maps of names) and back.
package com.mojang.serialization;

public interface Codec<A> {
	Codec<Boolean> BOOL = new Codec<>() {
		@Override
		public Object encode(Boolean value) {
			return value;
		}

		@Override
		public Boolean decode(Object data) {
			return (Boolean) data;
		}
	};

	Object encode(A value);

	A decode(Object data);

	default MapCodec<A> fieldOf(String name) {
		return new MapCodec<>(name, this, null);
	}
}
