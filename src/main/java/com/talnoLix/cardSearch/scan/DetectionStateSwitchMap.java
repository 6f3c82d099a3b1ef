/*
 * Builds two identical int tables, indexed by the ordinal of a CardDetector.State, that map the
 * six states DETECTING through SEARCHED to the numbers 1 through 6 in a static initializer. Any
 * State constant not assigned here keeps the array default 0.
 */
package com.talnoLix.cardSearch.scan;

// Lookup tables from CardDetector.State ordinals to switch case indices.
public final class DetectionStateSwitchMap {
    /**
     * Sized by values().length, so every State ordinal is a valid index. For example, SEARCHED
     * maps to 6.
     */
    public static final int[] SWITCH_MAP = new int[CardDetector.State.values().length];
    public static final int[] SWITCH_MAP_COPY;

    static {
        SWITCH_MAP[CardDetector.State.DETECTING.ordinal()] = 1;
        SWITCH_MAP[CardDetector.State.DETECTED.ordinal()] = 2;
        SWITCH_MAP[CardDetector.State.CONFIRMING.ordinal()] = 3;
        SWITCH_MAP[CardDetector.State.CONFIRMED.ordinal()] = 4;
        SWITCH_MAP[CardDetector.State.SEARCHING.ordinal()] = 5;
        SWITCH_MAP[CardDetector.State.SEARCHED.ordinal()] = 6;
        // Filled with the same six assignments as SWITCH_MAP, so the two tables agree entry for
        // entry.
        SWITCH_MAP_COPY = new int[CardDetector.State.values().length];
        SWITCH_MAP_COPY[CardDetector.State.DETECTING.ordinal()] = 1;
        SWITCH_MAP_COPY[CardDetector.State.DETECTED.ordinal()] = 2;
        SWITCH_MAP_COPY[CardDetector.State.CONFIRMING.ordinal()] = 3;
        SWITCH_MAP_COPY[CardDetector.State.CONFIRMED.ordinal()] = 4;
        SWITCH_MAP_COPY[CardDetector.State.SEARCHING.ordinal()] = 5;
        SWITCH_MAP_COPY[CardDetector.State.SEARCHED.ordinal()] = 6;
    }
}
