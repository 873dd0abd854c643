// Stand-in for Minecraft's Entity, with the attachments that Fabric API adds to it.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import com.mojang.serialization.Codec;

import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;

public class class_1297 {
	public class_1936 world;
	private final class_7923.Entry type;
	private final String name;
	private final UUID uuid = UUID.randomUUID();
	private final class_243 pos;
	private final Map<AttachmentType<?>, Object> attachments = new LinkedHashMap<>();

	public class_1297(class_7923.Entry type, String name, class_1936 world, class_243 pos) {
		this.type = type;
		this.name = name;
		this.world = world;
		this.pos = pos;
	}

	public UUID method_5667() {
		return uuid;
	}

	public class_7923.Entry method_5864() {
		return type;
	}

	public class_2561 method_5476() {
		return class_2561.method_43470(name);
	}

	public class_1936 method_37908() {
		return world;
	}

	public double method_23317() {
		return pos.x();
	}

	public double method_23318() {
		return pos.y();
	}

	public double method_23321() {
		return pos.z();
	}

	/** The registries are global in the stand-in, so there is no lookup to hand on. */
	public Object method_56673() {
		return null;
	}

	@SuppressWarnings("unchecked")
	public <A> A getAttachedOrCreate(AttachmentType<A> type) {
		return (A) attachments.computeIfAbsent(type, key -> type.initializer().get());
	}

	public <A> void setAttached(AttachmentType<A> type, A value) {
		attachments.put(type, value);
	}

	/** The persistent attachments, each encoded by its codec under its type's id, as a save holds them. */
	@SuppressWarnings("unchecked")
	public Map<class_2960, Object> save() {
		Map<class_2960, Object> saved = new LinkedHashMap<>();
		attachments.forEach((type, value) -> {
			if (type.codec() != null)
				saved.put(type.id(), ((Codec<Object>) type.codec()).encode(value));
		});
		return saved;
	}

	public void load(Map<class_2960, Object> saved) {
		saved.forEach((id, data) -> {
			AttachmentType<?> type = AttachmentRegistry.TYPES.get(id);
			attachments.put(type, type.codec().decode(data));
		});
	}
}
