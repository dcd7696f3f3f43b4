/*
 * Checks the two food-slot widgets the mod adds to inventory screens, and what they draw, through
 * the draw record. assertPair fixes the layout: two buttons 18 apart at guiTop + 2 and a single
 * GuiListener child. Further tests cover the creative pair showing only on tab 11, ReflectionUtils
 * finding fields by mapped or plain name, and the mod's container keeping all 36 inventory slots.
 */
package com.calvetia.autoeat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import example.Example;
import java.util.Arrays;
import java.util.List;
import net.minecraft.client.gui.DisplayEffectsScreen;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.screen.inventory.CreativeScreen;
import net.minecraft.client.gui.screen.inventory.InventoryScreen;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.FoodStats;
import org.junit.jupiter.api.Test;

class ShowTest extends SessionTest {

	@SuppressWarnings("unchecked")
	static List<Widget> buttons(Screen screen) {
		// Screen's button list is protected, so it is read by reflection under its plain name,
		// buttons.
		return (List<Widget>) ReflectionUtils.getPrivateValue(Screen.class, screen, "buttons");
	}

	static void assertPair(DisplayEffectsScreen screen, int x) {
		List<Widget> buttons = buttons(screen);
		assertEquals(2, buttons.size());
		assertEquals(Arrays.asList(screen.getGuiLeft() + x, screen.getGuiTop() + 2, screen.getGuiLeft() + x + 18, screen.getGuiTop() + 2),
				Arrays.asList(buttons.get(0).field_230690_l_, buttons.get(0).field_230691_m_, buttons.get(1).field_230690_l_, buttons.get(1).field_230691_m_));
		// The widgets are not among the screen's children; its one child is the mod's GuiListener.
		assertEquals(1, screen.func_231039_at__().size());
		assertTrue(screen.func_231039_at__().get(0) instanceof GuiListener);
	}

	@Test
	void survivalScreenShowsBothSlotsWithTheClientCopy() {
		slots.set(1, apples(2));
		Example.tick(player);
		InventoryScreen screen = new InventoryScreen(client);
		Example.draw(screen, 0, 0);
		int x = screen.getGuiLeft() + 137, y = screen.getGuiTop() + 2;
		// The mouse at x + 20, y + 5 lies in the second widget, which starts at x + 18. The
		// record's highlight fill covers its inner 16 by 16 square, x + 19, y + 1 to x + 35, y +
		// 17, in colour 88ffffff.
		List<String> record = Example.draw(screen, x + 20, y + 5);
		assertPair(screen, 137);
		// Each widget binds the inventory texture and blits the 18 by 18 slot frame from 7,7; slot
		// 1 is empty, so only the second records an item and a count.
		assertEquals(Arrays.asList("bind minecraft:textures/gui/container/inventory.png", "blit " + x + "," + y + " from 7,7 size 18x18",
				"bind minecraft:textures/gui/container/inventory.png", "blit " + (x + 18) + "," + y + " from 7,7 size 18x18",
				"fill " + (x + 19) + "," + (y + 1) + " to " + (x + 35) + "," + (y + 17) + " colour 88ffffff",
				"item 2 apple at " + (x + 18) + "," + y, "count 2 at " + (x + 18) + "," + y), record);
	}

	@Test
	void creativePairShowsOnTab11Only() {
		CreativeScreen screen = new CreativeScreen(client);
		ReflectionUtils.setPrivateValue(CreativeScreen.class, null, "selectedTabIndex", 11);
		Example.draw(screen, 0, 0);
		Example.draw(screen, 0, 0);
		assertPair(screen, 157);
		// Switching to tab 4 on the same screen: the next draw records nothing and the buttons
		// list is empty, so the pair is removed, not just hidden.
		ReflectionUtils.setPrivateValue(CreativeScreen.class, null, "selectedTabIndex", 4);
		assertTrue(Example.draw(screen, 0, 0).isEmpty());
		assertTrue(buttons(screen).isEmpty());
	}

	@Test
	void reflectionFindsFieldsByMappedAndPlainNames() {
		PlayerInventory inventory = new PlayerInventory();
		// mainInventory must resolve to the mapped field field_70462_a and give that same list;
		// foodLevel, public here under its plain name, must be found too.
		assertSame(inventory.field_70462_a, ReflectionUtils.getPrivateValue(PlayerInventory.class, inventory, "mainInventory"));
		FoodStats food = new FoodStats();
		ReflectionUtils.setPrivateValue(FoodStats.class, food, "foodLevel", 7);
		assertEquals(7, ReflectionUtils.getPrivateValue(FoodStats.class, food, "foodLevel"));
	}

	@Test
	void containerPassesEachInventorySlotThroughAddSlot() {
		MyPlayerContainer container = new MyPlayerContainer(client.field_71071_by, true, client);
		// One slot per inventory index, each added through func_75146_a, so the last still holds
		// the client's inventory and index 35.
		assertEquals(36, container.slots.size());
		assertSame(client.field_71071_by, container.slots.get(35).field_75224_c);
		assertEquals(35, container.slots.get(35).getSlotIndex());
	}
}
