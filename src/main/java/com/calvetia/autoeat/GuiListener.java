/*
 * Mouse listener that `ClientEventHandler` attaches to inventory screens; it turns clicks into
 * packets to the server. With shift held, a click on a qualifying slot of the local player's
 * inventory sends that slot's index, provided a food slot is free. Without shift, a click on one
 * of the food-slot widgets sends id 1051414 or 1051415. It then adjusts the local inventory from a
 * copy of that food slot, without waiting for the server.
 */
package com.calvetia.autoeat;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.DisplayEffectsScreen;
import net.minecraft.client.gui.IGuiEventListener;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.screen.inventory.CreativeScreen;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;

public class GuiListener implements IGuiEventListener {

	Screen parent;

	public GuiListener(Screen parent) {
		this.parent = parent;
	}
	/**
	 * Set by `ClientEventHandler.onKeyboardKeyEvent` and read here to choose between the two click
	 * paths.
	 */
	static public boolean shiftstate = false;

	@Override
	public boolean func_231044_a_(double mouseX, double mouseY, int button) {
		System.out.println(button);
		// True when either client food slot passes the emptiness check; only the shift path uses
		// it.
		boolean freeSlot = EventHandler.c_foodInventory.get(0).func_190926_b() || EventHandler.c_foodInventory.get(1).func_190926_b();
		if (shiftstate) {
			System.out.println("Shift clicking!");
			int id = -1;
			Slot slot = ((DisplayEffectsScreen) parent).getSlotUnderMouse();
			// A slot qualifies only when it belongs to the local player's inventory and passes
			// both slot checks. Otherwise `id` stays -1 and the method ends by returning false.
			if ((slot != null) && (slot.field_75224_c == Minecraft.func_71410_x().field_71439_g.field_71071_by) && slot.func_82869_a(Minecraft.func_71410_x().field_71439_g) && (slot.func_75216_d())) {
				// A qualifying slot whose item fails the item test, or a click with no free food
				// slot, returns false at once.
				if (slot.func_75211_c().func_222117_E() && freeSlot) {
					id = slot.getSlotIndex();
				} else {
					return false;
				}
			}
			if (id != -1) {
				NetworkUtils.INSTANCE.sendToServer(new PacketSlotClick(id));
				return true;
			}
		} else {
			// 1051414 and 1051415 identify the two food slots
			int id = -1;
			if (this.parent instanceof CreativeScreen) {
				if ((ClientEventHandler.cbutton != null) && ClientEventHandler.cbutton.func_231047_b_(mouseX, mouseY)) {
					id = 1051414;
				} else if ((ClientEventHandler.cbutton2 != null) && ClientEventHandler.cbutton2.func_231047_b_(mouseX, mouseY)) {
					id = 1051415;
				}
			} else {
				if ((ClientEventHandler.button != null) && ClientEventHandler.button.func_231047_b_(mouseX, mouseY)) {
					id = 1051414;
				} else if ((ClientEventHandler.button2 != null) && ClientEventHandler.button2.func_231047_b_(mouseX, mouseY)) {
					id = 1051415;
				}
			}
			if (id != -1) {
				// The creative packet carries the id plus a stack from the player's inventory; the
				// other packet carries only the id.
				if (Minecraft.func_71410_x().field_71439_g.func_184812_l_()) {
					NetworkUtils.INSTANCE.sendToServer(new PacketSlotClickCreative(id, Minecraft.func_71410_x().field_71439_g.field_71071_by.func_70445_o()));
				} else {
					NetworkUtils.INSTANCE.sendToServer(new PacketSlotClick(id));
				}
				// Works on a copy, so `c_foodInventory` is left as the server last synced it.
				ItemStack is = id == 1051414 ? EventHandler.c_foodInventory.get(0).func_77946_l() : EventHandler.c_foodInventory.get(1).func_77946_l();
				// Updates the local inventory ahead of the server's reply, and only when the
				// copied slot and the inventory stack satisfy one of the two item-test
				// combinations.
				if ((is.func_190926_b() && Minecraft.func_71410_x().field_71439_g.field_71071_by.func_70445_o().func_222117_E())
					|| ((Minecraft.func_71410_x().field_71439_g.field_71071_by.func_70445_o().func_190926_b() || Minecraft.func_71410_x().field_71439_g.field_71071_by.func_70445_o().func_222117_E()) && is.func_222117_E())) {
					Minecraft.func_71410_x().field_71439_g.field_71071_by.func_70437_b(is);
				}
				// Returning true reports the click as handled.
				return true;
			}
		}
		return false;
	}

}
