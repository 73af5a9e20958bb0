// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
package net.minecraft.world.entity;

// A set of slots an item's attribute modifiers apply in; here each group is the one slot of its name.
public enum EquipmentSlotGroup {
    /**
     * The game's ANY, HAND and ARMOR groups are not declared here.
     */
    MAINHAND,
    OFFHAND,
    FEET,
    LEGS,
    CHEST,
    HEAD,
    BODY;

    public boolean test(EquipmentSlot slot) {
        return this == bySlot(slot);
    }

    public static EquipmentSlotGroup bySlot(EquipmentSlot slot) {
        return valueOf(slot.name());
    }
}
