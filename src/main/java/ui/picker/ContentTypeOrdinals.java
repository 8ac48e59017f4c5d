/*
 * Maps each ContentType constant's ordinal to a fixed case number from 1 to 5, so an int switch
 * can branch on a content type; any constant not listed reads 0.
 */
package ui.picker;

public final class ContentTypeOrdinals {
    public static final int[] $SwitchMap$ui$picker$ContentType = new int[ContentType.values().length];

    static {
        $SwitchMap$ui$picker$ContentType[ContentType.gif.ordinal()] = 1;
        $SwitchMap$ui$picker$ContentType[ContentType.sticker.ordinal()] = 2;
        $SwitchMap$ui$picker$ContentType[ContentType.text.ordinal()] = 3;
        $SwitchMap$ui$picker$ContentType[ContentType.emoji.ordinal()] = 4;
        $SwitchMap$ui$picker$ContentType[ContentType.recents.ordinal()] = 5;
    }
}
