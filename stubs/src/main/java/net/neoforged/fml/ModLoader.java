// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
// Loads the mod found on the classpath and fires the loading events in the game's order.
package net.neoforged.fml;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.function.Consumer;
import java.util.stream.Stream;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Bootstrap;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.common.ModConfigSpec;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.event.village.VillagerTradesEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class ModLoader {
    private static final String MODS_TOML = "META-INF/neoforge.mods.toml";

    private static ModContainer container;

    private ModLoader() {
    }

    public static synchronized ModContainer load(Dist side) {
        if (container != null) {
            return container;
        }
        Bootstrap.bootStrap();
        List<Class<?>> classes = scanModClasses(Thread.currentThread().getContextClassLoader());

        Class<?> modClass = null;
        for (Class<?> c : classes) {
            if (c.isAnnotationPresent(Mod.class)) {
                modClass = c;
                break;
            }
        }
        // Only the first @Mod class in name order becomes the mod, whereas NeoForge loads every
        // mod it finds.
        ModContainer mod = new ModContainer(modClass.getAnnotation(Mod.class).value());
        IEventBus bus = BusBuilder.builder().markerType(IModBusEvent.class).build();

        construct(modClass, bus, mod);
        for (Class<?> c : classes) {
            EventBusSubscriber subscriber = c.getAnnotation(EventBusSubscriber.class);
            if (subscriber != null && Arrays.asList(subscriber.value()).contains(side)) {
                registerSubscriber(c, bus);
            }
        }

        List<Registry<?>> order = List.of(BuiltInRegistries.SOUND_EVENT, BuiltInRegistries.MOB_EFFECT, BuiltInRegistries.BLOCK,
                BuiltInRegistries.ENCHANTMENT, BuiltInRegistries.ENTITY_TYPE, BuiltInRegistries.ITEM, BuiltInRegistries.POTION,
                BuiltInRegistries.PARTICLE_TYPE, BuiltInRegistries.ATTRIBUTE, BuiltInRegistries.VILLAGER_PROFESSION,
                BuiltInRegistries.CREATIVE_MODE_TAB, NeoForgeRegistries.ATTACHMENT_TYPES);
        for (Registry<?> registry : order) {
            bus.post(new RegisterEvent(registry.key(), registry));
        }
        bus.post(new EntityAttributeCreationEvent());
        bus.post(new RegisterSpawnPlacementsEvent());

        // No config file is read: the values keep their defaults.
        for (ModConfig config : mod.getConfigs()) {
            if (config.getSpec() instanceof ModConfigSpec spec) {
                spec.load();
            }
        }

        for (ResourceLocation id : BuiltInRegistries.CREATIVE_MODE_TAB.keySet()) {
            CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(id);
            tab.buildContents(new CreativeModeTab.ItemDisplayParameters());
            bus.post(new BuildCreativeModeTabContentsEvent(tab, ResourceKey.create(Registries.CREATIVE_MODE_TAB, id)));
        }

        for (VillagerProfession profession : BuiltInRegistries.VILLAGER_PROFESSION) {
            Map<Integer, List<VillagerTrades.ItemListing>> trades = new HashMap<>();
            for (int level = 1; level <= 5; level++) {
                trades.put(level, new ArrayList<>());
            }
            // Each profession starts from five empty trade levels, so listeners see no vanilla
            // trades, unlike NeoForge, which hands them the existing ones.
            NeoForge.EVENT_BUS.post(new VillagerTradesEvent(trades, profession));
            VillagerTrades.TRADES.put(profession, trades);
        }

        if (side == Dist.CLIENT) {
            Minecraft.start(bus);
        }
        container = mod;
        return mod;
    }

    private static void construct(Class<?> modClass, IEventBus bus, ModContainer mod) {
        Constructor<?> constructor = modClass.getConstructors()[0];
        Class<?>[] types = constructor.getParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            // Every parameter that is not an IEventBus gets the container, whereas NeoForge's mod
            // constructor may also take a Dist.
            args[i] = types[i] == IEventBus.class ? bus : mod;
        }
        try {
            constructor.newInstance(args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void registerSubscriber(Class<?> c, IEventBus bus) {
        for (Method method : c.getDeclaredMethods()) {
            SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
            if (subscribe != null) {
                Class<?> type = method.getParameterTypes()[0];
                // The bus is picked from the event's type alone, whereas NeoForge 21.1 takes it
                // from the subscriber annotation's bus setting.
                listen(IModBusEvent.class.isAssignableFrom(type) ? bus : NeoForge.EVENT_BUS, subscribe,
                        type.asSubclass(Event.class), method);
            }
        }
    }

    private static <T extends Event> void listen(IEventBus bus, SubscribeEvent subscribe, Class<T> type, Method method) {
        Consumer<T> listener = event -> {
            try {
                method.invoke(null, event);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        };
        bus.addListener(subscribe.priority(), subscribe.receiveCanceled(), type, listener);
    }

    private static List<Class<?>> scanModClasses(ClassLoader loader) {
        TreeSet<String> names = new TreeSet<>();
        List<Class<?>> classes = new ArrayList<>();
        try {
            for (URL toml : Collections.list(loader.getResources(MODS_TOML))) {
                Path root = Paths.get(toml.toURI()).getParent().getParent();
                try (Stream<Path> files = Files.walk(root)) {
                    files.map(file -> root.relativize(file).toString().replace(root.getFileSystem().getSeparator(), "."))
                            .filter(name -> name.endsWith(".class"))
                            .forEach(name -> names.add(name.substring(0, name.length() - ".class".length())));
                }
            }
            for (String name : names) {
                classes.add(Class.forName(name, false, loader));
            }
        } catch (IOException | URISyntaxException | ClassNotFoundException e) {
            throw new IllegalStateException("Could not scan the mod classes", e);
        }
        return classes;
    }
}
