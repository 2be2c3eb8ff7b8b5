/*
 * A client request that drives the match on the sender's level. One InteractionType picks which
 * action runs: reset, add the sender, start, end, or announce the winner. The handler fetches the
 * level's match capability once and every branch works on that object. Each branch except WINNER
 * replies to the sender with a translated chat line; WINNER broadcasts instead.
 */
package org.norsavan.mcpaintball.network.packets;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.ChatType;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.PlayerChatMessage;
import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.network.NetworkEvent;

import org.norsavan.mcpaintball.capability.MatchCapability;
import org.norsavan.mcpaintball.capability.MatchCapabilityProvider;
import org.norsavan.mcpaintball.capability.PaintballPlayerProvider;
import org.norsavan.mcpaintball.util.enums.InteractionType;
import org.norsavan.mcpaintball.util.enums.Teams;

public class MatchInteractionC2SPacket {

    public InteractionType Type;

    public MatchInteractionC2SPacket(InteractionType type){
        this.Type = type;
    }

    public MatchInteractionC2SPacket(FriendlyByteBuf buffer){
        // Reads the value that toBytes writes; both methods must stay in step.
        this.Type = buffer.m_130066_(InteractionType.class);
    }

    public void toBytes(FriendlyByteBuf buffer){
        buffer.m_130068_(this.Type);
    }

    public boolean HandlePacket(Supplier<NetworkEvent.Context> supplier){
        ServerLevel level = supplier.get().getSender().m_284548_();
        MatchCapability Match = level.getCapability(MatchCapabilityProvider.CAPABILITY).resolve().get();

        switch (Type){

            case ADD:
                // PlayerID is set from the game profile before AddPlayer, so the match records the
                // sender's current id.
                supplier.get().getSender().getCapability(PaintballPlayerProvider.CAPABILITY).resolve().get().PlayerID = supplier.get().getSender().m_36316_().getId();
                Match.AddPlayer(supplier.get().getSender().getCapability(PaintballPlayerProvider.CAPABILITY).resolve().get());
                // The reply joins three parts in order: the pre key, the sender's display name,
                // then the post key.
                supplier.get().getSender().m_213846_(Component.m_237115_("text.mcpaintball.match_player_add_pre").m_7220_(supplier.get().getSender().m_7755_()).m_7220_(Component.m_237115_("text.mcpaintball.match_player_add_post")));
                break;

            case START:
                // START and END pass the sender's level, which is the same level whose match was
                // fetched above.
                Match.StartMatch(supplier.get().getSender().m_284548_());
                supplier.get().getSender().m_213846_(Component.m_237115_("text.mcpaintball.match_start"));
                break;

            case END:
                Match.EndMatch(supplier.get().getSender().m_284548_());
                supplier.get().getSender().m_213846_(Component.m_237115_("text.mcpaintball.match_end"));
                break;

            case CREATE:
                // CREATE resets the existing match object and renames it to "Match"; it does not
                // create a new capability.
                Match.Reset();
                Match.Name = "Match";
                supplier.get().getSender().m_213846_(Component.m_237115_("text.mcpaintball.match_create"));
                break;

            case WINNER:
                Teams Winner = Match.GetWinner();
                // Unlike the other branches, this one sends the winner to every player on the
                // server as a chat message from the sender. The team name is flattened to a plain
                // string on the server before it is appended.
                level.m_7654_().m_6846_().m_243049_(PlayerChatMessage.m_247306_(Component.m_237115_("text.mcpaintball.match_winner").m_130946_(Component.m_237115_(Winner.GetTranslationKey()).getString()).getString()),supplier.get().getSender(), ChatType.m_240980_(ChatType.f_130598_,supplier.get().getSender()));
                break;
        }

        return true;
    }
}
