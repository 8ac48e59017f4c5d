/*
 * Maps each ListMode ordinal to a case number from 1 to 6 in listed order, so Trending gives 1 and
 * Channels gives 6; the array starts zeroed, so any constant not listed reads 0.
 */
package ui.picker;

public final class ListModeOrdinals {
    public static final int[] $SwitchMap$ui$picker$ListMode = new int[ListMode.values().length];

    static {
        $SwitchMap$ui$picker$ListMode[ListMode.Trending.ordinal()] = 1;
        $SwitchMap$ui$picker$ListMode[ListMode.None.ordinal()] = 2;
        $SwitchMap$ui$picker$ListMode[ListMode.Autocomplete.ordinal()] = 3;
        $SwitchMap$ui$picker$ListMode[ListMode.Text.ordinal()] = 4;
        $SwitchMap$ui$picker$ListMode[ListMode.Recents.ordinal()] = 5;
        $SwitchMap$ui$picker$ListMode[ListMode.Channels.ordinal()] = 6;
    }
}
