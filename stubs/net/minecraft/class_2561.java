// Stand-in for Minecraft's Text: plain text; colour and formatting are accepted and dropped.
package net.minecraft;

public final class class_2561 {
	private final String text;

	private class_2561(String text) {
		this.text = text;
	}

	public static class_2561 method_43470(String text) {
		return new class_2561(text);
	}

	public class_2561 method_54663(int color) {
		return this;
	}

	public class_2561 method_27692(class_124 formatting) {
		return this;
	}

	public String getString() {
		return text;
	}
}
