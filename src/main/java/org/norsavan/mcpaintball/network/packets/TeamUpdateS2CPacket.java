/*
 * Carries a single Teams value across the network. toBytes writes the enum into the buffer, and
 * the buffer constructor reads it back using the Teams class. handlePacket uses the local client's
 * player. It stores the team in the player's paintball capability and in ClientPlayerTeamData,
 * then sends the player a translated notice.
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
import org.norsavan.mcpaintball.util.enums.Teams;

public
class TeamUpdateS2CPacket {


	private final Teams Team;

	public TeamUpdateS2CPacket(Teams Team) {

		this.Team = Team;
	}

	/**
	 * Decoding must mirror toBytes: exactly one Teams value is read, in the same position it was
	 * written.
	 */
	public TeamUpdateS2CPacket(FriendlyByteBuf buffer) {
		this.Team = buffer.m_130066_(Teams.class);

	}

	public void toBytes(FriendlyByteBuf buffer) {
		buffer.m_130068_(this.Team);
	}

	/**
	 * The player must already carry the paintball capability, because resolve().get() has no
	 * fallback when it is absent. The message joins the team_update text with the team's own
	 * translation key.
	 */
	public boolean handlePacket(Supplier<NetworkEvent.Context> supplier) {
		Player player = Minecraft.m_91087_().f_91074_;
		//set team
		player.getCapability(PaintballPlayerProvider.CAPABILITY).resolve().get().Team = Team;
		ClientLevel level = Minecraft.m_91087_().f_91073_;
		//set client team
		ClientPlayerTeamData.SetTeam(Team);
		Component MSG = Component.m_237115_("text.mcpaintball.team_update").m_7220_(Component.m_237115_(Team.GetTranslationKey()));
		player.m_213846_(MSG);
		return true;
	}

}
