// Stand-in for Minecraft's ActionResult: field_5811 lets the next handler act, field_5814 fails.
package net.minecraft;

public enum class_1269 {
	field_5811, field_5814
}
