/*
 * Entry point of the mod: the constructor hooks `setup` and `clientSetup` onto the mod event bus.
 * `setup` runs the proxy's own setup, then registers three packet types on the `NetworkUtils`
 * channel. Each packet type gets the next value of `packetID`. Client and server must register
 * them in this same order so that matching ids name matching types.
 */
package com.calvetia.autoeat;

import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(AutoEatMod.MODID)
public class AutoEatMod {

	final static public String MODID = "autoeat";
	final static public Logger LOGGER = LogManager.getLogger();
	final ModLoadingContext modLoadingContext = ModLoadingContext.get();
	int packetID = 0;

	/**
	 * Chosen once, when the class loads: `ClientProxy` on the client distribution, `CommonProxy`
	 * on the other.
	 */
	static public CommonProxy proxy = DistExecutor.unsafeRunForDist(
			() -> ClientProxy::new,
			() -> CommonProxy::new);

	public AutoEatMod() {
		FMLJavaModLoadingContext.get().getModEventBus().addListener(this::clientSetup);
		FMLJavaModLoadingContext.get().getModEventBus().addListener(this::setup);
	}

	private void setup(final FMLCommonSetupEvent event) {
		proxy.setup();
		// `packetID` starts at 0, so the three registrations get ids 0, 1 and 2 in this order;
		// reordering them changes which id each packet type travels under.
		NetworkUtils.INSTANCE.registerMessage(packetID++, PacketSyncFood.class, PacketSyncFood.CONSUMER, PacketSyncFood.FUNCTION, PacketSyncFood.HANDLER);
		NetworkUtils.INSTANCE.registerMessage(packetID++, PacketSlotClick.class, PacketSlotClick.CONSUMER, PacketSlotClick.FUNCTION, PacketSlotClick.HANDLER);
		NetworkUtils.INSTANCE.registerMessage(packetID++, PacketSlotClickCreative.class, PacketSlotClickCreative.CONSUMER, PacketSlotClickCreative.FUNCTION, PacketSlotClickCreative.HANDLER);
	}

	private void clientSetup(final FMLClientSetupEvent event) {
	}

}
