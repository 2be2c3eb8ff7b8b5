/*
 * Carries a single KitType value across the network. toBytes writes the enum into the buffer, and
 * the buffer constructor reads it back using the KitType class. handlePacket uses the local
 * client's player. It stores the value in the player's paintball capability and in
 * ClientPlayerTeamData, then sends the player a translated notice.
 */
package org.norsavan.mcpaintball.network.packets;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;

import org.norsavan.mcpaintball.capability.PaintballPlayerProvider;
import org.norsavan.mcpaintball.client.ClientPlayerTeamData;
import org.norsavan.mcpaintball.util.enums.KitType;

public
class ClassUpdateS2CPacket {
	private final KitType Type;

	public ClassUpdateS2CPacket(KitType type) {
		this.Type = type;
	}

	/**
	 * Decoding must mirror toBytes: exactly one KitType is read, in the same position it was
	 * written.
	 */
	public ClassUpdateS2CPacket(FriendlyByteBuf buffer) {
		this.Type = buffer.m_130066_(KitType.class);
	}

	public void toBytes(FriendlyByteBuf buffer) {
		buffer.m_130068_(this.Type);
	}

	/**
	 * The player must already carry the paintball capability, because resolve().get() has no
	 * fallback when it is absent. The message joins the class_update text with the kit's own
	 * translation key.
	 */
	public boolean handlePacket(Supplier<NetworkEvent.Context> supplier) {
		Player player = Minecraft.m_91087_().f_91074_;
		//set class
		player.getCapability(PaintballPlayerProvider.CAPABILITY).resolve().get().ClassType = Type;
		ClientLevel level = Minecraft.m_91087_().f_91073_;
		//set client class
		ClientPlayerTeamData.SetClass(Type);
		Component MSG = Component.m_237115_("text.mcpaintball.class_update").m_7220_(Component.m_237115_(Type.GetTranslationKey()));
		player.m_213846_(MSG);
		return true;
	}

}
