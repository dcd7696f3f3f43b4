/*
 * Carries one int from client to server and, on the server, moves item stacks between the sender's
 * field_71071_by inventory and the sender's two entries in EventHandler.foodInventory. CONSUMER
 * writes the int and FUNCTION reads it back in the same order. HANDLER queues its work through
 * enqueueWork and then marks the packet handled. The values 1051414 and 1051415 select
 * foodInventory entries 0 and 1, and any other value is used as an index into field_71071_by.
 */
package com.calvetia.autoeat;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;

public class PacketSlotClick {

    /**
     * Holds either one of the two selector values or an index passed to func_70301_a and
     * func_70299_a.
     */
    int slot;
    static Gson gson = new GsonBuilder().create();

    /**
     * Used by FUNCTION, which fills slot right after construction.
     */
    public PacketSlotClick() {

    }

    public PacketSlotClick(int slot) {
        this.slot = slot;
    }

    /**
     * Writes exactly one int, so FUNCTION must read exactly one int for the buffer to stay in
     * step.
     */
    public static BiConsumer<PacketSlotClick, PacketBuffer> CONSUMER = (msg, buf) -> buf.writeInt(msg.slot);

    public static Function<PacketBuffer, PacketSlotClick> FUNCTION = (buf) -> {
        PacketSlotClick ret = new PacketSlotClick();
        ret.slot = buf.readInt();
        return ret;
    };

    public static BiConsumer<PacketSlotClick, Supplier<NetworkEvent.Context>> HANDLER = (msg, ctx) -> {
        ctx.get().enqueueWork(() -> {
        if (ctx.get().getDirection() == NetworkDirection.PLAY_TO_SERVER) {
            // The string form of the sender's func_110124_au() is the key into foodInventory, and
            // both entries under it are read by position 0 and 1.
            String key = ctx.get().getSender().func_110124_au().toString();
            ItemStack is;
            if (msg.slot == 1051414) {//Slot 1
                System.out.println("Server side slot 1");
                // A non-empty func_70445_o stack is swapped with entry 0: a copy of entry 0 goes
                // to func_70437_b, and the func_70445_o stack takes its place.
                if (!ctx.get().getSender().field_71071_by.func_70445_o().func_190926_b()) {
                   
                    is = ctx.get().getSender().field_71071_by.func_70445_o();
                    // The outer check already rules out func_190926_b here, so the swap happens
                    // only when func_222117_E returns true.
                    if (is.func_190926_b() || is.func_222117_E()) {
                        System.out.println(is);
                        ctx.get().getSender().field_71071_by.func_70437_b(
                                EventHandler.foodInventory.get(key).get(0).func_77946_l());
                        EventHandler.foodInventory.get(key).set(0, is);

                    }
                } else {
                    is = EventHandler.foodInventory.get(key).get(0).func_77946_l();
                    // With an empty func_70445_o stack, a non-empty entry 0 is handed out as a
                    // copy and the entry is reset to field_190927_a, so the stack ends up in only
                    // one place.
                    if (!is.func_190926_b()) {
                        ctx.get().getSender().field_71071_by.func_70437_b(
                                EventHandler.foodInventory.get(key).get(0).func_77946_l());
                        EventHandler.foodInventory.get(key).set(0, ItemStack.field_190927_a);
                    }
                }
            } else if (msg.slot == 1051415) {//Slot 2
                // Same steps as the 1051414 branch, applied to entry 1.
                System.out.println("Server side slot 2");
                if (!ctx.get().getSender().field_71071_by.func_70445_o().func_190926_b()) {
                    
                    is = ctx.get().getSender().field_71071_by.func_70445_o();
                    if (is.func_190926_b() || is.func_222117_E()) {
                        System.out.println(is);
                        ctx.get().getSender().field_71071_by.func_70437_b(
                                EventHandler.foodInventory.get(key).get(1).func_77946_l());
                        EventHandler.foodInventory.get(key).set(1, is);
                    }
                } else {
                    is = EventHandler.foodInventory.get(key).get(1).func_77946_l();
                    if (!is.func_190926_b()) {
                        ctx.get().getSender().field_71071_by.func_70437_b(
                                EventHandler.foodInventory.get(key).get(1).func_77946_l());
                        EventHandler.foodInventory.get(key).set(1, ItemStack.field_190927_a);
                    }
                }
            } else {
                is = ctx.get().getSender().field_71071_by.func_70301_a(msg.slot).func_77946_l();
                // A copy of the stack at field_71071_by index slot goes into the first empty
                // entry, trying 0 then 1, and only when func_222117_E accepts it. Example: entry 0
                // full and entry 1 empty sets index slot to field_190927_a and stores the copy in
                // entry 1. If both entries are full, nothing changes.
                if (is.func_222117_E()) {
                    if (EventHandler.foodInventory.get(key).get(0).func_190926_b()) {
                        ctx.get().getSender().field_71071_by.func_70299_a(msg.slot,
                                ItemStack.field_190927_a);
                        EventHandler.foodInventory.get(key).set(0, is);
                    } else if (EventHandler.foodInventory.get(key).get(1).func_190926_b()) {
                        ctx.get().getSender().field_71071_by.func_70299_a(msg.slot,
                                ItemStack.field_190927_a);
                        EventHandler.foodInventory.get(key).set(1, is);
                    }
                }
            }

        }
        });
        // Runs outside the queued task, so the packet counts as handled once the work is queued,
        // whatever its direction.
        ctx.get().setPacketHandled(true);
    };
}
