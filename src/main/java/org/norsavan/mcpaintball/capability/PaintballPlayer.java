/*
 * Holds one player's paintball state: team, class, points, whether play is enabled, and the
 * profile id. It also turns that state to and from a CompoundTag; its provider calls saveNBT and
 * readNBT, and the match commands set Enabled and call reset.
 */
package org.norsavan.mcpaintball.capability;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;

import org.norsavan.mcpaintball.util.enums.KitType;
import org.norsavan.mcpaintball.util.enums.Teams;

public class PaintballPlayer implements PlayerTeamCapability {
    public Teams Team = Teams.NONE;
    public KitType ClassType = KitType.STANDARD;
    public int Points = 0;
    public boolean Enabled = false;
    public UUID PlayerID;

    /**
     * reset also clears PlayerID, so a caller that keeps the same player must set the id again
     * afterwards, as the winner command does.
     */
    public void reset() {
        this.Team = Teams.NONE;
        this.ClassType = KitType.STANDARD;
        this.Points = 0;
        this.Enabled = false;
        this.PlayerID = null;
    }

    //region Points
    @Override
    public void IncPoints() {
        this.Points++;
    }

    @Override
    public void AddPoints(int points) {
        this.Points += points;
    }

    @Override
    public int GetPoints() {
        return this.Points;
    }

    @Override
    public String GetClass() {
        return this.ClassType.toString();
    }
    //endregion

    //region Capability Tasks
    public void saveNBT(CompoundTag nbt) {
        nbt.m_128359_("team", this.Team.name());
        nbt.m_128359_("class", this.ClassType.name());
        nbt.m_128405_("points", this.Points);
        nbt.m_128379_("enabled", this.Enabled);
        // A new player has no id yet
        if (this.PlayerID != null) {
            nbt.m_128362_("id", this.PlayerID);
        }
    }

    public void readNBT(CompoundTag nbt) {
        // Team and class are stored by enum name() and read back with valueOf, so renaming a Teams
        // or KitType constant makes older saved data throw IllegalArgumentException here.
        this.Team = Teams.valueOf(nbt.m_128461_("team"));
        this.ClassType = KitType.valueOf(nbt.m_128461_("class"));
        this.Points = nbt.m_128451_("points");
        this.Enabled = nbt.m_128471_("enabled");
        // The id is optional in both directions: saveNBT skips the key for a null id, and here a
        // failed check on "id" leaves it null.
        this.PlayerID = nbt.m_128403_("id") ? nbt.m_128342_("id") : null;
    }
    //endregion
}
