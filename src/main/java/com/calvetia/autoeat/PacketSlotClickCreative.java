/*
 * Client-to-server message that places a client-supplied item stack into one of the sender's two
 * foodInventory entries. CONSUMER writes the int and then the stack through func_150788_a, and
 * FUNCTION reads them back in that order with readInt and func_150791_c. HANDLER acts only for
 * PLAY_TO_SERVER and only when the sender's func_184812_l_() returns true.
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

public class PacketSlotClickCreative {

    int slot;
    /**
     * Stack sent by the client; the handler replaces a null value with field_190927_a before
     * copying it.
     */
    ItemStack is;
    static Gson gson = new GsonBuilder().create();

    public PacketSlotClickCreative() {

    }

    public PacketSlotClickCreative(int slot, ItemStack is) {
        this.slot = slot;
        this.is = is;
    }

    public static BiConsumer<PacketSlotClickCreative, PacketBuffer> CONSUMER = (msg, buf) -> {
        buf.writeInt(msg.slot);
        buf.func_150788_a(msg.is);
    };

    public static Function<PacketBuffer, PacketSlotClickCreative> FUNCTION = (buf) -> {
        PacketSlotClickCreative ret = new PacketSlotClickCreative();
        ret.slot = buf.readInt();
        ret.is = buf.func_150791_c();
        return ret;
    };

    public static BiConsumer<PacketSlotClickCreative, Supplier<NetworkEvent.Context>> HANDLER = (msg, ctx) -> {
        ctx.get().enqueueWork(() -> {
        if (ctx.get().getDirection() == NetworkDirection.PLAY_TO_SERVER && ctx.get().getSender().func_184812_l_()) {
            ItemStack is;
            // 1051414 targets entry 0 and 1051415 targets entry 1; any other value is ignored.
            if (msg.slot == 1051414) {
                if (msg.is == null) {
                    msg.is = ItemStack.field_190927_a;
                }
                is = msg.is.func_77946_l();
                // An empty stack passes this test, so sending one clears the entry while its
                // previous content goes to func_70437_b.
                if (is.func_190926_b() || is.func_222117_E()) {
                    // The old entry is copied out before set overwrites it; reversing the two
                    // steps would hand back the new stack instead.
                    ctx.get().getSender().field_71071_by.func_70437_b(EventHandler.foodInventory.get(ctx.get().getSender().func_110124_au().toString()).get(0).func_77946_l());
                    EventHandler.foodInventory.get(ctx.get().getSender().func_110124_au().toString()).set(0, is);
                }

            } else if (msg.slot == 1051415) {
                if (msg.is == null) {
                    msg.is = ItemStack.field_190927_a;
                }
                is = msg.is.func_77946_l();
                if (is.func_190926_b() || is.func_222117_E()) {
                    ctx.get().getSender().field_71071_by.func_70437_b(EventHandler.foodInventory.get(ctx.get().getSender().func_110124_au().toString()).get(1).func_77946_l());
                    EventHandler.foodInventory.get(ctx.get().getSender().func_110124_au().toString()).set(1, is);
                }

            }

        }
        });
        ctx.get().setPacketHandled(true);
    };
}
