// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
package net.neoforged.neoforge.client.extensions.common;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class RegisterClientExtensionsEvent extends Event implements IModBusEvent {
    public RegisterClientExtensionsEvent() {
    }

    public void registerItem(IClientItemExtensions extensions, ItemLike... items) {
        for (ItemLike like : items) {
            Item item = like.asItem();
            if (ClientExtensionsManager.ITEMS.putIfAbsent(item, extensions) != null) {
                throw new IllegalStateException("Duplicate client extensions registered for item " + item);
            }
        }
    }
}
