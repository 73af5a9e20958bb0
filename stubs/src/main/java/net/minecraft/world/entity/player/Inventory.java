// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
package net.minecraft.world.entity.player;

import java.util.List;
import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;

// A player's stacks: 36 main slots (0-8 the hotbar), 4 armour slots (feet, legs, chest, head) and the off hand.
public class Inventory {
    public final NonNullList<ItemStack> items = NonNullList.withSize(36, ItemStack.EMPTY);
    public final NonNullList<ItemStack> armor = NonNullList.withSize(4, ItemStack.EMPTY);
    public final NonNullList<ItemStack> offhand = NonNullList.withSize(1, ItemStack.EMPTY);
    private final List<NonNullList<ItemStack>> compartments = List.of(items, armor, offhand);
    public final Player player;
    public int selected;
    private int timesChanged;

    public Inventory(Player player) {
        this.player = player;
    }

    public ItemStack getSelected() {
        return selected >= 0 && selected < 9 ? items.get(selected) : ItemStack.EMPTY;
    }

    public void setChanged() {
        timesChanged++;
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

    // Throws every stack into the world where the player stands.
    public void dropAll() {
        for (NonNullList<ItemStack> compartment : compartments) {
            for (int i = 0; i < compartment.size(); i++) {
                ItemStack stack = compartment.get(i);
                if (!stack.isEmpty()) {
                    player.level().addFreshEntity(new ItemEntity(player.level(), player.getX(), player.getEyeY() - 0.3, player.getZ(), stack));
                    compartment.set(i, ItemStack.EMPTY);
                }
            }
        }
    }

    public void replaceWith(Inventory other) {
        for (int c = 0; c < compartments.size(); c++) {
            NonNullList<ItemStack> to = compartments.get(c);
            NonNullList<ItemStack> from = other.compartments.get(c);
            for (int i = 0; i < to.size(); i++) {
                to.set(i, from.get(i));
            }
        }
        selected = other.selected;
    }
}
