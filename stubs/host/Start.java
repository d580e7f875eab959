// Stands in for the hosts' loading (Forge, Mystical Agriculture, JEI): finds nothing by annotation, but does their part, in their order, through the stand-ins.
package host;

import com.blakebr0.mysticalagriculture.api.MysticalAgricultureAPI;
import com.blakebr0.mysticalagriculture.api.crop.Crop;
import com.github.fenrerio.industrialagriculture.IndustrialAgriculture;
import com.github.fenrerio.industrialagriculture.config.MainConfig;
import com.github.fenrerio.industrialagriculture.events.IAClientEventBusSubscriber;
import com.github.fenrerio.industrialagriculture.init.IAMysticalAgricultrePlugin;
import com.github.fenrerio.industrialagriculture.plugin.JeiModPlugin;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

public class Start {
    // Loads the mod as the game does; once per run.
    public static void load() throws IOException {
        String modId = IndustrialAgriculture.class.getAnnotation(Mod.class).value();
        try (InputStream in = Start.class.getResourceAsStream("/META-INF/mods.toml")) {
            // Reads mods.toml only as text and checks that it contains the modId line, where Forge
            // parses it as TOML.
            if (in == null || !new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("modId=\"" + modId + "\"")) {
                throw new IllegalStateException("META-INF/mods.toml declares no mod " + modId);
            }
        }
        ModList.of(modId, "mysticalagriculture", "jei");
        FMLJavaModLoadingContext.get().setActiveNamespace(modId);
        new IndustrialAgriculture();

        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        for (Class<?> subscriber : List.of(IndustrialAgriculture.RegistryEvents.class, IAClientEventBusSubscriber.class)) {
            boolean onModBus = subscriber.getAnnotation(Mod.EventBusSubscriber.class).bus() == Mod.EventBusSubscriber.Bus.MOD;
            (onModBus ? modBus : MinecraftForge.EVENT_BUS).register(subscriber);
        }
        // Fires registration for these four registries only, one after another, where Forge fires
        // it for every registry.
        for (ForgeRegistry<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.SOUND_EVENTS, ForgeRegistries.CONTAINERS)) {
            modBus.post(new RegistryEvent.Register<>(registry));
        }

        IAMysticalAgricultrePlugin plugin = new IAMysticalAgricultrePlugin();
        plugin.onRegisterMobSoulTypes(MysticalAgricultureAPI.getMobSoulTypeRegistry());
        plugin.onRegisterCrops(MysticalAgricultureAPI.getCropRegistry());

        // Client setup is fired on every run here, while Forge fires it only on a physical client.
        modBus.post(new FMLClientSetupEvent());
        MinecraftForge.EVENT_BUS.post(new ServerStartingEvent(new MinecraftServer()));
    }

    public static void main(String[] args) throws IOException {
        load();
        System.out.println("items: " + ForgeRegistries.ITEMS.getKeys());
        System.out.println("menu types: " + ForgeRegistries.CONTAINERS.getKeys());
        System.out.println("sound events: " + ForgeRegistries.SOUND_EVENTS.getKeys());
        MysticalAgricultureAPI.getMobSoulTypeRegistry().getMobSoulTypes().forEach(soul ->
                System.out.println("mob soul type: " + soul.getId() + " x" + soul.getSoulRequirement()));
        for (Crop crop : MysticalAgricultureAPI.getCropRegistry().getCrops()) {
            System.out.println("crop: " + crop.getId() + ", tier " + crop.getTier().getValue());
        }
        System.out.println("JEI plug-in: " + new JeiModPlugin().getPluginUid());
        System.out.println("config: " + new File(MainConfig.file, "Vanilla.json"));
    }
}
