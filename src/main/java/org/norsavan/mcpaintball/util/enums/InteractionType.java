/*
 * The five match actions a client can request through MatchInteractionC2SPacket.
 */
package org.norsavan.mcpaintball.util.enums;

public enum InteractionType {
    CREATE, ADD, START, END, WINNER
}
