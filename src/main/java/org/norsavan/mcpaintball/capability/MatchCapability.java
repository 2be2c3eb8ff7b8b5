/*
 * Holds one paintball match: its name, whether it has started, and its players with their teams
 * and points. StartMatch and EndMatch set Started and the Enabled flag of each listed player, both
 * on the stored entry and on the capability of the live player found in the given level. GetWinner
 * totals points per team. SaveNBT and ReadNBT write and rebuild the whole state under "name",
 * "started" and "players". Players must be non-null before AddPlayer or the match methods run.
 */
package org.norsavan.mcpaintball.capability;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.server.level.ServerLevel;

import org.norsavan.mcpaintball.util.enums.Teams;

public class MatchCapability {
    public List<PaintballPlayer> Players;
    public String Name;
    public boolean Started;

    //region Player Management
    public void AddPlayer(PaintballPlayer player){
        // Once each: a second entry would count the player's points twice
        if(!this.Players.contains(player))
            this.Players.add(player);
    }
    //endregion

    public void Reset(){
        // A new list is assigned rather than clearing the old one, so a list shared through
        // CopyFrom keeps its entries.
        this.Players = new ArrayList<>();
        this.Name = "";
        this.Started = false;
    }

    public void StartMatch(ServerLevel level){
        this.Started = true;
        this.Players.forEach((player)->{
            player.Enabled = true;
            // A player who is offline, or in another dimension, is not in this level
            if(level.m_46003_(player.PlayerID) == null) return;
            level.m_46003_(player.PlayerID).getCapability(PaintballPlayerProvider.CAPABILITY).resolve().get().Enabled = true;
        });
    }

    public void EndMatch(ServerLevel level){
        this.Started = false;
        this.Players.forEach((player)->{
            player.Enabled = false;
            if(level.m_46003_(player.PlayerID) == null) return;
            level.m_46003_(player.PlayerID).getCapability(PaintballPlayerProvider.CAPABILITY).resolve().get().Enabled = false;
        });
    }

    public Teams GetWinner(){
        // Points per team, indexed by team ordinal
        Integer[] PointsTeams = {0,0,0,0,0,0,0,0,0,0};

        Teams Winner = Teams.NONE;

        this.Players.forEach((player)->{
            var Index = player.Team.ordinal();
            PointsTeams[Index] += player.Points;
        });

        // Worked example: ordinal 1 players with 3 and 2 points and an ordinal 2 player with 4
        // give totals 5 and 4, so Max is 5, indexOf finds index 1 and getTeam(1) is returned; with
        // no players every total is 0 and index 0 is used.
        int Max = Arrays.stream(PointsTeams).max(Integer::compare).get();

        List<Integer> Nums = Arrays.asList(PointsTeams);

        // First team holding the highest total wins
        var Index = Nums.indexOf(Max);

        Winner = Teams.getTeam(Index);

        return Winner;
    }

    //region Capability Tasks
    public void CopyFrom(MatchCapability capability){
        // Only the list reference is assigned, so afterwards both objects share one Players list
        // and changes through either show in both.
        this.Players = capability.Players;
        this.Name = capability.Name;
        this.Started = capability.Started;
    }

    public void SaveNBT(CompoundTag nbt){
        nbt.m_128359_("name",this.Name);
        nbt.m_128379_("started",this.Started);
        ListTag plys = new ListTag();
        this.Players.forEach((player)->{
            CompoundTag tag1 = new CompoundTag();
            player.saveNBT(tag1);
            plys.add(tag1);
        });
        nbt.m_128365_("players",plys);
    }

    public void ReadNBT(CompoundTag nbt){
        this.Name = nbt.m_128461_("name");
        this.Started = nbt.m_128471_("started");
        this.Players = new ArrayList<>();
        // Type 10 is the NBT compound tag id, so only compound entries are read, each into a new
        // PaintballPlayer.
        var plys = nbt.m_128437_("players",10);
        plys.forEach((tag)->{
            PaintballPlayer player = new PaintballPlayer();
            player.readNBT((CompoundTag) tag);
            this.Players.add(player);
        });
    }
    //endregion
}
