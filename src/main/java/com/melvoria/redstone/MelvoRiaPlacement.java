/*
 * Routes use and attack clicks through the track block's element logic. On use, resolve picks
 * either the clicked track block or the neighbouring cell on the clicked side. An existing track
 * there is used in place; otherwise a track state is placed and then used at once. On attack,
 * selectedElement picks the existing wire or bulk connector under the cursor, and hitForElement
 * builds a hit pointing at it before onBlockActivated runs. The static clientAttackHandled flag is
 * set by the first client attack and cleared by resetClientAttack, which the client calls each
 * tick while the attack key is up.
 */
package com.melvoria.redstone;

import com.melvoria.MelvoRiaMod;

import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3545;
import net.minecraft.class_3965;

import wile.redstonepen.blocks.RedstoneTrack;

public final class MelvoRiaPlacement {
    /**
     * Static, so one flag covers the whole process. While it is true, client attacks return
     * field_5814 without reaching the track.
     */
    private static boolean clientAttackHandled;

    private MelvoRiaPlacement() {
    }

    public static void register() {
        UseBlockCallback.EVENT.register((player, level, hand, hit) -> {
            PlacementTarget target = resolve(player, level, hand, hit);
            // Without a target the click gets field_5811, the same result the attack handler gives
            // for blocks it does not handle.
            if (target == null) {
                return class_1269.field_5811;
            }
            class_2338 targetPos = target.pos();
            class_3965 targetHit = target.hit();
            class_2680 targetState = level.method_8320(targetPos);
            // An existing track is used with the resolved hit, which already points at that cell
            // even when resolve moved to a neighbour. method_9534 runs only when field_9236 is
            // false.
            if (targetState.method_27852(MelvoRiaMod.REDSTONE_TRACK)) {
                return level.field_9236
                        ? class_1269.field_5812
                        : MelvoRiaMod.REDSTONE_TRACK.method_9534(targetState, level, targetPos, player, hand, targetHit);
            }
            class_1750 context = new class_1750(player, hand, player.method_5998(hand), targetHit);
            // When field_9236 is set, the handler stops with field_5812 before any state is
            // computed or changed.
            if (level.field_9236) {
                return class_1269.field_5812;
            }
            class_2680 placement = MelvoRiaMod.REDSTONE_TRACK.method_9605(context);
            if (placement == null || !level.method_8652(targetPos, placement, 19)) {
                return class_1269.field_5814;
            }
            class_2680 placed = level.method_8320(targetPos);
            // The stored state is read back and used straight away, so one click both places the
            // track and applies the clicked element. Any result other than field_5814 is reported
            // as field_21466.
            class_1269 result = MelvoRiaMod.REDSTONE_TRACK.method_9534(placed, level, targetPos, player, hand, targetHit);
            return result == class_1269.field_5814 ? result : class_1269.field_21466;
        });
        AttackBlockCallback.EVENT.register((player, level, hand, pos, direction) -> {
            // After one client attack is handled, further client attack events return field_5814
            // until resetClientAttack clears the flag.
            if (level.field_9236 && clientAttackHandled) {
                return class_1269.field_5814;
            }
            if (player.method_7325() || !player.method_7294() || !level.method_8320(pos).method_27852(MelvoRiaMod.REDSTONE_TRACK)) {
                return class_1269.field_5811;
            }
            if (level.field_9236) {
                clientAttackHandled = true;
                return class_1269.field_5812;
            }
            // Re-picks the looked-at block with a reach of 10.0. If the ray lands on a different
            // block, a hit is built from class_243.method_24953(pos) and the attacked side
            // instead.
            class_239 picked = player.method_5745(10.0D, 0.0F, false);
            class_3965 hit = picked instanceof class_3965 blockHit && blockHit.method_17777().equals(pos)
                    ? blockHit
                    : new class_3965(class_243.method_24953(pos), direction, pos, false);
            PlacementTarget target = new PlacementTarget(pos, hit);
            // allowEmpty is false, so only elements already on the track can be chosen. A result
            // of 0 means nothing matched, and the attack ends with field_5812.
            long element = selectedElement(level, target, false);
            if (element == 0L) {
                return class_1269.field_5812;
            }
            return MelvoRiaMod.REDSTONE_TRACK.onBlockActivated(level.method_8320(pos), level, pos, player, hand, hitForElement(target, element), true);
        });
    }

    public static void resetClientAttack() {
        clientAttackHandled = false;
    }

    public static PlacementTarget resolve(class_1657 player, class_1937 level, class_1268 hand, class_3965 hit) {
        // Returns a target only when method_7325 is false for the player and the given hand holds
        // class_1802.field_8725.
        if (player.method_7325() || !player.method_5998(hand).method_31574(class_1802.field_8725)) {
            return null;
        }
        class_2338 clickedPos = hit.method_17777();
        class_2680 clickedState = level.method_8320(clickedPos);
        // Clicks on class_2246.field_10091 are never redirected, so that block keeps its own
        // handling.
        if (clickedState.method_27852(class_2246.field_10091)) {
            return null;
        }
        if (clickedState.method_27852(MelvoRiaMod.REDSTONE_TRACK)) {
            return new PlacementTarget(clickedPos, hit);
        }
        // Any block other than a track must accept a track on the clicked side, as checked by
        // canBePlacedOnFace.
        if (!RedstoneTrack.MelvoRiaBlock.canBePlacedOnFace(clickedState, level, clickedPos, hit.method_17780())) {
            return null;
        }
        class_2338 targetPos = clickedPos.method_10093(hit.method_17780());
        // The hit keeps the original location, side and inside flag but points at the neighbouring
        // cell. For a click on a side pointing up at y=64, the target cell is at y=65.
        class_3965 targetHit = new class_3965(hit.method_17784(), hit.method_17780(), targetPos, hit.method_17781());
        class_2680 targetState = level.method_8320(targetPos);
        class_1750 context = new class_1750(player, hand, player.method_5998(hand), targetHit);
        // The neighbour qualifies if it already holds a track, or if its state answers
        // method_26166 with true for this placement context.
        return targetState.method_27852(MelvoRiaMod.REDSTONE_TRACK) || targetState.method_26166(context) ? new PlacementTarget(targetPos, targetHit) : null;
    }

    public static class_265 previewShape(class_1657 player, class_1937 level, class_1268 hand, PlacementTarget target) {
        // allowEmpty is true only when this hand holds the item, so a preview can show a wire that
        // does not exist yet.
        long element = selectedElement(level, target, player.method_5998(hand).method_31574(class_1802.field_8725));
        // bulk connector bits
        if ((element & 0x3f000000L) != 0L) {
            // A connector selection draws the shape from getCenter for the side opposite the hit
            // side.
            return RedstoneTrack.defs.shape.getCenter(target.hit().method_17780().method_10153());
        }
        // Any other element is split into its side and direction by getWireBitSideAndDirection,
        // and that pair looks up the wire shape.
        class_3545<class_2350, class_2350> sideDirection = RedstoneTrack.defs.connections.getWireBitSideAndDirection(element);
        return RedstoneTrack.defs.shape.getWire(sideDirection.method_15442(), sideDirection.method_15441());
    }

    public static PlacementTarget resolveExisting(class_1937 level, class_3965 hit) {
        // Used when neither hand holds the item. Only a hit directly on a track block gives a
        // target, and the hit is passed on unchanged.
        return level.method_8320(hit.method_17777()).method_27852(MelvoRiaMod.REDSTONE_TRACK)
            ? new PlacementTarget(hit.method_17777(), hit)
            : null;
    }

    private static long selectedElement(class_1937 level, PlacementTarget target, boolean allowEmpty) {
        // face is the side opposite the hit side; a hit side pointing up gives a face pointing
        // down.
        class_2350 face = target.hit().method_17780().method_10153();
        class_2350 preferred = RedstoneTrack.TrackBlockEntity.placementDirection(target.pos(), target.hit().method_17780(), target.hit().method_17784());
        RedstoneTrack.TrackBlockEntity track = RedstoneTrack.MelvoRiaBlock.tile(level, target.pos()).orElse(null);
        // With no track block entity at the position, such as an empty neighbour cell, the wire in
        // the preferred direction on that face is returned.
        if (track == null) {
            return RedstoneTrack.defs.connections.getWireBit(face, preferred);
        }
        long connector = RedstoneTrack.defs.connections.getBulkConnectorBit(face);
        long faceWires = track.getWireFlags() & RedstoneTrack.defs.connections.getWireElementsOnFace(face);
        // A centre hit selects the face's bulk connector. In a preview this needs wires already on
        // the face; in an attack it needs the connector already set in the state flags.
        if (RedstoneTrack.TrackBlockEntity.isCenterHit(target.pos(), target.hit().method_17780(), target.hit().method_17784())) {
            if (allowEmpty && faceWires != 0L) {
                return connector;
            }
            if (!allowEmpty && (track.getStateFlags() & connector) != 0L) {
                return connector;
            }
        }
        long preferredBit = RedstoneTrack.defs.connections.getWireBit(face, preferred);
        // The preferred wire wins during a preview, or when the track already has it.
        if (allowEmpty || (track.getWireFlags() & preferredBit) != 0L) {
            return preferredBit;
        }
        // Pick the existing wire on this face pointing most towards the hit location.
        double bestScore = -Double.MAX_VALUE;
        // Stays 0 when the face has no wires, and callers read 0 as no selection.
        long best = 0L;
        // offset is the hit location minus class_243.method_24953 of the target position.
        class_243 offset = target.hit().method_17784().method_1020(class_243.method_24953(target.pos()));
        for (class_2350 candidate : class_2350.values()) {
            long bit = RedstoneTrack.defs.connections.getWireBit(face, candidate);
            if ((faceWires & bit) == 0L) {
                continue;
            }
            // The score is the dot product of offset with the candidate's unit step. For example,
            // an offset of (0.3, 0, -0.1) scores 0.3 for step (1,0,0) and 0.1 for step (0,0,-1).
            // Because the comparison is strict, a tie keeps the earlier direction in
            // class_2350.values() order.
            double score = offset.method_10216() * candidate.method_10148() + offset.method_10214() * candidate.method_10164() + offset.method_10215() * candidate.method_10165();
            if (score > bestScore) {
                bestScore = score;
                best = bit;
            }
        }
        return best;
    }

    private static class_3965 hitForElement(PlacementTarget target, long element) {
        class_243 location = class_243.method_24953(target.pos());
        // wire element bits
        if ((element & 0xffffffL) != 0L) {
            // For a wire element, the location moves 0.4 along the wire's direction; a step of
            // (0,0,1) adds (0,0,0.4). An element with only connector bits leaves the location
            // unchanged.
            class_2350 direction = RedstoneTrack.defs.connections.getWireBitSideAndDirection(element).method_15441();
            location = location.method_1031(direction.method_10148() * 0.4D, direction.method_10164() * 0.4D, direction.method_10165() * 0.4D);
        }
        // Keeps the original hit side and sets the inside flag to false.
        return new class_3965(location, target.hit().method_17780(), target.pos(), false);
    }

    /**
     * Pairs the block position to act on with a hit that already points at that position, even
     * when resolve moved to a neighbour cell.
     */
    public record PlacementTarget(class_2338 pos, class_3965 hit) {
    }
}
