// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
package net.neoforged.fml;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import net.neoforged.fml.config.IConfigSpec;
import net.neoforged.fml.config.ModConfig;

// One loaded mod: its id and the configs it registered.
public class ModContainer {
    private final String modId;
    private final List<ModConfig> configs = new ArrayList<>();

    public ModContainer(String modId) {
        this.modId = modId;
    }

    public String getModId() {
        return modId;
    }

    public void registerConfig(ModConfig.Type type, IConfigSpec spec, String fileName) {
        configs.add(new ModConfig(type, spec, fileName));
    }

    public void registerConfig(ModConfig.Type type, IConfigSpec spec) {
        registerConfig(type, spec, modId + "-" + type.name().toLowerCase(Locale.ROOT) + ".toml");
    }

    // Stand-in accessor: the configs registered so far, in order.
    public List<ModConfig> getConfigs() {
        return Collections.unmodifiableList(configs);
    }
}
