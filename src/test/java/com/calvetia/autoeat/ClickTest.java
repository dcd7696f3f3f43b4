/*
 * Drives left clicks on the two food-slot widgets and shift-clicks on inventory slots, then checks
 * the server's food slots and the stack on each player's mouse. A click only reaches the slots on
 * the next Example.tick, as the assertion messages note. The tests cover swapping carried food in,
 * taking into an empty hand and refusing non-food. They also cover the creative pair, which works
 * only for a creative server player, and shift-click placement into the first empty slot.
 */
package com.calvetia.autoeat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import example.Example;
import net.minecraft.client.gui.DisplayEffectsScreen;
import net.minecraft.client.gui.screen.inventory.CreativeScreen;
import net.minecraft.client.gui.screen.inventory.InventoryScreen;
import net.minecraft.item.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ClickTest extends SessionTest {

	/**
	 * Set by open before each test; the creative test replaces it with a CreativeScreen.
	 */
	DisplayEffectsScreen screen;

	@BeforeEach
	void open() {
		// Drawn once so the screen's event has been posted before any test clicks on it.
		screen = new InventoryScreen(client);
		Example.draw(screen, 0, 0);
	}

	/** Both players carry the stack, as the game keeps them in step. */
	void carry(ItemStack stack) {
		player.field_71071_by.func_70437_b(stack);
		client.field_71071_by.func_70437_b(stack.func_77946_l());
	}

	void assertCarried(String stack) {
		assertEquals(stack, player.field_71071_by.func_70445_o().toString());
		assertEquals(stack, client.field_71071_by.func_70445_o().toString());
	}

	/** A click on food slot widget 1 or 2, x from guiLeft. */
	boolean clickSlot(int slot, int x) {
		// Aims at a widget's middle: slot 1 with x 137 clicks at guiLeft + 146, nine pixels into
		// the widget that ShowTest places at guiLeft + 137. Slot 2 lands 18 further right, at
		// guiLeft + 164; y is guiTop + 10, eight below the widgets' top at guiTop + 2.
		return Example.click(screen, 0, screen.getGuiLeft() + x + 18 * slot - 9, screen.getGuiTop() + 10);
	}

	/** Puts the stack in both players' inventory slot, then shift-clicks it: the hotbar (0 to 8) at y 142, the rest in rows from y 84. */
	boolean shiftClickInventory(int index, ItemStack stack) {
		player.field_71071_by.func_70299_a(index, stack);
		client.field_71071_by.func_70299_a(index, stack.func_77946_l());
		// Modifier 1 is shift, then a left click on the slot's middle. For example, index 20 is
		// column 2 and row 2, so x is guiLeft + 8 + 36 + 8 = guiLeft + 52. The y is guiTop + 66 +
		// 36 + 8 = guiTop + 110, matching the container slot at 44, 102.
		return Example.click(screen, 1, screen.getGuiLeft() + 8 + index % 9 * 18 + 8, screen.getGuiTop() + (index < 9 ? 142 : 66 + index / 9 * 18) + 8);
	}

	@Test
	void clickWithCarriedFoodSwapsItIntoTheSlot() {
		slots.set(0, apples(1));
		Example.tick(player);
		carry(apples(3));
		// Carrying 3 apples onto slot 1, which holds 1 apple: after the tick the stacks have
		// traded places rather than merged.
		assertTrue(clickSlot(1, 137));
		assertEquals("[1 apple, 0 air]", slots.toString(), "the server's tick takes the click");
		Example.tick(player);
		assertEquals("[3 apple, 0 air]", slots.toString());
		assertCarried("1 apple");
	}

	@Test
	void anEmptyHandTakesAndNonFoodIsRefused() {
		slots.set(1, apples(2));
		Example.tick(player);
		// An empty hand on slot 2 takes all 2 apples from it.
		clickSlot(2, 137);
		Example.tick(player);
		assertEquals("[0 air, 0 air]", slots.toString());
		assertCarried("2 apple");
		// Stone has no Food, so clicking with it carried leaves slot 1 empty and the stone on the
		// mouse.
		carry(new ItemStack(Example.STONE, 1));
		clickSlot(1, 137);
		Example.tick(player);
		assertEquals("[0 air, 0 air]", slots.toString());
		assertCarried("1 stone");
	}

	@Test
	void theCreativePairTakesTheStackFromCreativePlayersOnly() {
		screen = new CreativeScreen(client);
		// Tab 11 is the one where the creative pair appears; the tab field is static, so it is set
		// with a null target.
		ReflectionUtils.setPrivateValue(CreativeScreen.class, null, "selectedTabIndex", 11);
		Example.draw(screen, 0, 0);
		// With only the client player creative, the slots stay empty after the tick; once the
		// server player is creative too, the same click puts the 3 apples in slot 2.
		client.creative = true;
		carry(apples(3));
		clickSlot(2, 157);
		Example.tick(player);
		assertEquals("[0 air, 0 air]", slots.toString());
		player.creative = true;
		carry(apples(3));
		clickSlot(2, 157);
		assertEquals("[0 air, 0 air]", slots.toString(), "the server's tick takes the click");
		Example.tick(player);
		assertEquals("[0 air, 3 apple]", slots.toString());
	}

	@Test
	void shiftClickMovesFoodIntoTheFirstEmptySlot() {
		slots.set(0, apples(1));
		Example.tick(player);
		// Slot 1 already holds an apple, yet the 3 apples from inventory slot 20 go to empty slot
		// 2 instead of joining that stack.
		assertTrue(shiftClickInventory(20, apples(3)));
		Example.tick(player);
		assertEquals("[1 apple, 3 apple]", slots.toString());
		assertEquals("0 air", player.field_71071_by.func_70301_a(20).toString());
	}

	@Test
	void shiftClickMovesNothingWhenBothSlotsAreFullOrTheItemIsNotFood() {
		slots.set(0, apples(1));
		slots.set(1, apples(1));
		Example.tick(player);
		// Both slots are full, so the click returns false and inventory slot 4 keeps its apples.
		assertFalse(shiftClickInventory(4, apples(3)));
		Example.tick(player);
		// Emptying slot 2 makes room, so the stone being refused next is down to it not being
		// food.
		slots.set(1, ItemStack.field_190927_a);
		Example.tick(player);
		assertFalse(shiftClickInventory(5, new ItemStack(Example.STONE, 1)));
		Example.tick(player);
		assertEquals("[1 apple, 0 air]", slots.toString());
		assertEquals("3 apple", player.field_71071_by.func_70301_a(4).toString());
		assertEquals("1 stone", player.field_71071_by.func_70301_a(5).toString());
	}
}
