// Stand-in for Minecraft's net.minecraft.client.renderer.texture.TextureManager: records the texture bound.
package net.minecraft.client.renderer.texture;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

public class TextureManager {

	public void func_110577_a(ResourceLocation location) {
		Minecraft.func_71410_x().drawRecord.add("bind " + location);
	}
}
