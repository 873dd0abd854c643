// Stand-in for Minecraft's Formatting: the one code the mod names.
package net.minecraft;

public enum class_124 {
	field_1067
}
