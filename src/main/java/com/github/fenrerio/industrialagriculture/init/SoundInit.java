/*
 * Builds one sound event with id industrialagriculture:music.llama when the class loads and
 * registers it when init receives the sound registry event.
 */
package com.github.fenrerio.industrialagriculture.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.event.RegistryEvent;

public class SoundInit {

    public static SoundEvent llama = sound("music.llama");

    public static void init(RegistryEvent.Register<SoundEvent> event){
        event.getRegistry().register(llama);
    }

    public static SoundEvent sound(String name){
        return new SoundEvent(new ResourceLocation("industrialagriculture", name)).setRegistryName(name);
    }

}
