/*
 * Registers three sound events under the mod's namespace through one deferred register, using the
 * same string for each sound's registry name and its resource location.
 */
package org.norsavan.mcpaintball.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.norsavan.mcpaintball.MCPaintball;

public class soundinit {
    /**
     * Holds the entries until the register is attached to the mod event bus; the RegistryObject
     * fields below only resolve after that registration has run.
     */
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, MCPaintball.MODID);

    public static final RegistryObject<SoundEvent> SPLAT = Register("splat");
    public static final RegistryObject<SoundEvent> DING = Register("ding");
    public static final RegistryObject<SoundEvent> DET = Register("det");

    private static RegistryObject<SoundEvent> Register(String Name) {
        // For example, "splat" becomes the location MODID:splat.
        return SOUND_EVENTS.register(Name, () -> SoundEvent.m_262824_(new ResourceLocation(MCPaintball.MODID, Name)));
    }
}
