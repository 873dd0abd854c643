// Stand-in for Minecraft's Registries: the entity type and item registries, whose entries are
// plain objects known by their ids.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_7923 {
	public static final Registry field_41177 = new Registry(null);
	/** An id the item registry does not hold gives the empty item, minecraft:air. */
	public static final Registry field_41178 = new Registry("minecraft:air");

	static {
		field_41177.register("minecraft:player");
		field_41177.register("minecraft:villager");
	}

	public static final class Entry {
	}

	public static final class Registry {
		private final Map<class_2960, Entry> entries = new HashMap<>();
		private final Map<Entry, class_2960> ids = new HashMap<>();
		private final Entry defaultEntry;

		Registry(String defaultId) {
			defaultEntry = defaultId == null ? null : register(defaultId);
		}

		public Entry register(String id) {
			Entry entry = new Entry();
			entries.put(class_2960.method_60654(id), entry);
			ids.put(entry, class_2960.method_60654(id));
			return entry;
		}

		public Entry method_63535(class_2960 id) {
			return entries.getOrDefault(id, defaultEntry);
		}

		public class_2960 method_10221(Entry entry) {
			return ids.get(entry);
		}
	}
}
