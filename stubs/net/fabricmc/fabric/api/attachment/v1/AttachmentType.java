// Stand-in for Fabric API's AttachmentType: an id, the codec that saves it (or none), and the
// initializer of a new value.
package net.fabricmc.fabric.api.attachment.v1;

import java.util.function.Supplier;

import com.mojang.serialization.Codec;

import net.minecraft.class_2960;

public record AttachmentType<A>(class_2960 id, Codec<A> codec, Supplier<A> initializer) {
}
