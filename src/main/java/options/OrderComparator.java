/*
 * Compares either Options by id or media items by height; mode 0 selects the id order and any
 * other mode the height order.
 */
package options;

import android.net.Uri;

import app.media.MediaExtraInfo;
import store.Constants;

import java.util.Comparator;

public final class OrderComparator implements Comparator {

    public final int mode;

    public OrderComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object obj1, Object obj2) {
        switch (this.mode) {
            case 0: // Options by id
                Option option1 = (Option) obj1;
                Option option2 = (Option) obj2;

                // Plain string order, so "a10" sorts before "a9".
                return option1.getId().compareTo(option2.getId());

            default: // media items by height, descending
                MediaExtraInfo m1 = (MediaExtraInfo) obj1;
                MediaExtraInfo m2 = (MediaExtraInfo) obj2;

                Uri path = Constants.uri;

                int compare = 0;

                // If either item list is null, the pair counts as equal.
                if (m1.items != null && m2.items != null) {
                    int height1 = m1.height;
                    int height2 = m2.height;

                    // The arguments are swapped for descending order: heights 720 and 1080 give a
                    // positive result, which places 1080 first.
                    compare = Integer.compare(height2, height1);
                }

                return compare;
        }
    }
}
