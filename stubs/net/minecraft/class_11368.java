// Stand-in for Minecraft's ReadView: reads named booleans, with a fallback for a missing one.
package net.minecraft;

public interface class_11368 {
	boolean method_71433(String key, boolean fallback);
}
