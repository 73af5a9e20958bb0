// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
package net.minecraft.world.entity.player;

import java.util.List;
import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

// A player's stacks: 36 main slots (0-8 the hotbar), 4 armour slots (feet, legs, chest, head) and the off hand.
public class Inventory {
    public final NonNullList<ItemStack> items = NonNullList.withSize(36, ItemStack.EMPTY);
    public final NonNullList<ItemStack> armor = NonNullList.withSize(4, ItemStack.EMPTY);
    public final NonNullList<ItemStack> offhand = NonNullList.withSize(1, ItemStack.EMPTY);
    private final List<NonNullList<ItemStack>> compartments = List.of(items, armor, offhand);
    public final Player player;
    public int selected;

    public Inventory(Player player) {
        this.player = player;
    }

    public ItemStack getSelected() {
        return items.get(selected);
    }

    /**
     * Does nothing here; the game bumps a change counter.
     */
    public void setChanged() {
    }

    // Every stack held, armour included, gets its inventory tick.
    public void tick() {
        for (NonNullList<ItemStack> compartment : compartments) {
            for (int i = 0; i < compartment.size(); i++) {
                ItemStack stack = compartment.get(i);
                if (!stack.isEmpty()) {
                    stack.inventoryTick(player.level(), player, i, selected == i);
                }
            }
        }
    }

    /**
     * Copies only the stacks; the game's replaceWith also takes over the selected hotbar slot.
     */
    public void replaceWith(Inventory other) {
        for (int c = 0; c < compartments.size(); c++) {
            NonNullList<ItemStack> to = compartments.get(c);
            NonNullList<ItemStack> from = other.compartments.get(c);
            for (int i = 0; i < to.size(); i++) {
                to.set(i, from.get(i));
            }
        }
    }
}
