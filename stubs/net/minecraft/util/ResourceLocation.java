// Stand-in for Minecraft's net.minecraft.util.ResourceLocation.
package net.minecraft.util;

public class ResourceLocation {

	private final String namespace, path;

	public ResourceLocation(String path) {
		// Unlike Minecraft, no namespace is split off.
		this("minecraft", path);
	}

	public ResourceLocation(String namespace, String path) {
		this.namespace = namespace;
		this.path = path;
	}

	@Override
	public String toString() {
		return namespace + ":" + path;
	}
}
