/*
 * Listens to the language filter checkbox and restyles the given title view when it is checked.
 */
package wj;

import android.content.Context;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.privinia.ui.create_wowfie_grid.CreateWowfieGridFragment;
import com.privinia.ui.drawer.HomeScreenActivity;
import com.wowfie.R;

public final class LanguageFilterCheckListener implements CompoundButton.OnCheckedChangeListener {
   public final CreateWowfieGridFragment fragment;
   /**
    * This is the text view restyled on check, supplied by the caller.
    */
   public final TextView titleView;

   public LanguageFilterCheckListener(CreateWowfieGridFragment fragment, TextView titleView) {
      this.fragment = fragment;
      this.titleView = titleView;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      Fragment host = this.fragment;
      TextView title = this.titleView;
      HomeScreenActivity activity = CreateWowfieGridFragment.homeActivity;
      // Checking sets the title to the language filter string in black, resolved through the
      // fragment's context, while unchecking leaves the title's text and colour as they were.
      if (isChecked) {
         title.setText(host.getString(R.string.language_filter_title));
         Context context = host.getContext();
         title.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.black));
      } else {
         host.getClass();
      }
   }
}
