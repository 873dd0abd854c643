// Stand-in for Minecraft's world: the client's, or a server's (class_3218).
package net.minecraft;

public class class_1936 {
	private final boolean client;

	public class_1936(boolean client) {
		this.client = client;
	}

	public boolean method_8608() {
		return client;
	}
}
