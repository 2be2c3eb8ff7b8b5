// Stand-in host, not the real game: Minecraft's ChatType: a chat message bound to who sent it.
// Holds only what McPaintball calls, with plain in-memory state.
package net.minecraft.network.chat;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class ChatType {
    public static final ResourceKey<ChatType> f_130598_ = new ResourceKey<>(new ResourceLocation("minecraft", "chat"));

    public static Bound m_241073_(ResourceKey<ChatType> key, CommandSourceStack source) {
        return new Bound(key, source.m_81357_());
    }

    public static Bound m_240980_(ResourceKey<ChatType> key, Entity entity) {
        return new Bound(key, entity.m_7755_());
    }

    public record Bound(ResourceKey<ChatType> chatType, Component name) {
        /** A chat line as players read it: "<name> text". */
        public Component decorate(Component content) {
            return Component.m_237113_("<" + name.getString() + "> ").m_7220_(content);
        }
    }
}
