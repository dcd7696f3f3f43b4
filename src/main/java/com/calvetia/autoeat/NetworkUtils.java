/*
 * Holds the mod's single network channel, named from `MODID` and "main". Each side accepts a peer
 * only when its protocol string equals "1".
 */
package com.calvetia.autoeat;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

public class NetworkUtils {

	private static final String PROTOCOL_VERSION = "1";
	public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(
		new ResourceLocation(AutoEatMod.MODID, "main"),
		() -> PROTOCOL_VERSION,
		version -> PROTOCOL_VERSION.equals(version),
		version -> PROTOCOL_VERSION.equals(version)
	);
}
