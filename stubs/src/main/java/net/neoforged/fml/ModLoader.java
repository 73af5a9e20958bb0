// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
// Loads the mod found on the classpath and fires the loading events in the game's order.
package net.neoforged.fml;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystems;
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
    private static IEventBus modBus;
    private static Dist dist;

    private ModLoader() {
    }

    public static IEventBus modBus() {
        return modBus;
    }

    public static Dist dist() {
        return dist;
    }

    // Loads once per JVM; later calls return the same container.
    public static synchronized ModContainer load(Dist side) {
        if (container != null) {
            return container;
        }
        Bootstrap.bootStrap();
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null) {
            loader = ModLoader.class.getClassLoader();
        }
        List<Class<?>> classes = scanModClasses(loader);

        Class<?> modClass = null;
        for (Class<?> c : classes) {
            if (c.isAnnotationPresent(Mod.class)) {
                modClass = c;
                break;
            }
        }
        if (modClass == null) {
            throw new IllegalStateException("No @Mod class found under any " + MODS_TOML);
        }
        ModContainer mod = new ModContainer(modClass.getAnnotation(Mod.class).value());
        IEventBus bus = BusBuilder.builder().markerType(IModBusEvent.class).build();
        modBus = bus;
        dist = side;

        construct(modClass, bus, mod, side);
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

        for (ResourceLocation id : new ArrayList<>(BuiltInRegistries.CREATIVE_MODE_TAB.keySet())) {
            CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(id);
            tab.buildContents(new CreativeModeTab.ItemDisplayParameters());
            bus.post(new BuildCreativeModeTabContentsEvent(tab, ResourceKey.create(Registries.CREATIVE_MODE_TAB, id)));
        }

        for (VillagerProfession profession : BuiltInRegistries.VILLAGER_PROFESSION) {
            Map<Integer, List<VillagerTrades.ItemListing>> trades = new HashMap<>();
            for (int level = 1; level <= 5; level++) {
                trades.put(level, new ArrayList<>());
            }
            NeoForge.EVENT_BUS.post(new VillagerTradesEvent(trades, profession));
            VillagerTrades.TRADES.put(profession, trades);
        }

        if (side == Dist.CLIENT) {
            Minecraft.start(bus);
        }
        container = mod;
        return mod;
    }

    // Fills each constructor parameter by type: the mod bus, the container or the side.
    private static void construct(Class<?> modClass, IEventBus bus, ModContainer mod, Dist side) {
        Constructor<?>[] constructors = modClass.getConstructors();
        if (constructors.length != 1) {
            throw new IllegalStateException("Mod class " + modClass.getName() + " needs exactly one public constructor");
        }
        Constructor<?> constructor = constructors[0];
        Class<?>[] types = constructor.getParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            if (types[i] == IEventBus.class) {
                args[i] = bus;
            } else if (types[i] == ModContainer.class) {
                args[i] = mod;
            } else if (types[i] == Dist.class) {
                args[i] = side;
            } else {
                throw new IllegalStateException("Unsupported mod constructor parameter " + types[i].getName());
            }
        }
        try {
            constructor.newInstance(args);
        } catch (InvocationTargetException e) {
            throw rethrow(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not construct " + modClass.getName(), e);
        }
    }

    // Mod-bus events go to the mod bus, every other event to the game bus.
    private static void registerSubscriber(Class<?> c, IEventBus bus) {
        for (Method method : c.getDeclaredMethods()) {
            SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
            if (subscribe == null) {
                continue;
            }
            Class<?>[] params = method.getParameterTypes();
            if (!Modifier.isStatic(method.getModifiers()) || params.length != 1 || !Event.class.isAssignableFrom(params[0])) {
                throw new IllegalStateException("@SubscribeEvent method " + c.getName() + "." + method.getName()
                        + " in an @EventBusSubscriber class must be static and take one event");
            }
            method.setAccessible(true);
            IEventBus target = IModBusEvent.class.isAssignableFrom(params[0]) ? bus : NeoForge.EVENT_BUS;
            listen(target, subscribe, params[0].asSubclass(Event.class), method);
        }
    }

    private static <T extends Event> void listen(IEventBus bus, SubscribeEvent subscribe, Class<T> type, Method method) {
        Consumer<T> listener = event -> {
            try {
                method.invoke(null, event);
            } catch (InvocationTargetException e) {
                throw rethrow(e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        };
        bus.addListener(subscribe.priority(), subscribe.receiveCanceled(), type, listener);
    }

    private static RuntimeException rethrow(Throwable cause) {
        if (cause instanceof RuntimeException runtime) {
            throw runtime;
        }
        if (cause instanceof Error error) {
            throw error;
        }
        throw new RuntimeException(cause);
    }

    // Every loadable class under each classpath root (directory or jar) that holds a mods.toml, sorted by name.
    private static List<Class<?>> scanModClasses(ClassLoader loader) {
        TreeSet<String> names = new TreeSet<>();
        try {
            for (URL toml : Collections.list(loader.getResources(MODS_TOML))) {
                Path root;
                if (toml.openConnection() instanceof JarURLConnection jar) {
                    root = FileSystems.newFileSystem(Paths.get(jar.getJarFileURL().toURI()), (ClassLoader) null).getPath("/");
                } else {
                    root = Paths.get(toml.toURI()).getParent().getParent();
                }
                try (Stream<Path> files = Files.walk(root)) {
                    files.map(file -> root.relativize(file).toString().replace(root.getFileSystem().getSeparator(), "."))
                            .filter(name -> name.endsWith(".class") && !name.endsWith("-info.class"))
                            .forEach(name -> names.add(name.substring(0, name.length() - ".class".length())));
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException("Could not scan the mod classes", e);
        }
        List<Class<?>> classes = new ArrayList<>();
        for (String name : names) {
            try {
                classes.add(Class.forName(name, false, loader));
            } catch (ClassNotFoundException | LinkageError e) {
                // A class that cannot load is not part of what the loader sees.
            }
        }
        return classes;
    }
}
