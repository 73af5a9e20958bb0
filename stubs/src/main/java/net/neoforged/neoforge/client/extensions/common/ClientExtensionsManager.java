// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
// Where the client item extensions registered on the mod bus are kept.
package net.neoforged.neoforge.client.extensions.common;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.item.Item;

final class ClientExtensionsManager {
    static final Map<Item, IClientItemExtensions> ITEMS = new HashMap<>();

    private ClientExtensionsManager() {
    }
}
