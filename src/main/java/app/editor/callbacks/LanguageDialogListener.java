/*
 * Builds and shows a dialog for choosing the languages of quotes or stickers. Boxes are
 * pre-checked from the fragment's comma-separated langFilter, and one shared LanguageCheckListener
 * resets the description whenever a box is checked. Apply rebuilds fragment.langList from the
 * boxes. With none checked, it shows a red warning and keeps the dialog open. Otherwise it
 * dismisses the dialog, writes the joined codes back to langFilter, sets a short label on txtLang
 * and calls loadResultsV4(true).
 */
package app.editor.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import androidx.core.content.ContextCompat;
import com.privinia.ui.editor.EditorScreenModulesFragment;
import com.wowfie.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Shows the language selection dialog (checkbox-based multi-language).
 */
public final class LanguageDialogListener implements View.OnClickListener {

    public final EditorScreenModulesFragment fragment;

    public LanguageDialogListener(EditorScreenModulesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // A new Dialog is created on every click and stored on the fragment; the apply handler
        // uses that field to dismiss it.
        fragment.dialog = new Dialog(fragment.getActivity());
        fragment.dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        fragment.dialog.setContentView(R.layout.content_language);

        final AppCompatButton apply =
                (AppCompatButton) fragment.dialog.findViewById(R.id.btnApply);

        final TextView txtDescription = (TextView) fragment.dialog.findViewById(R.id.txtDescription);
        TextView txtTitle = (TextView) fragment.dialog.findViewById(R.id.txtTitle);

        String desc;
        // Only a mod_url equal to quotes, ignoring case, picks the quotes texts; every other value
        // gets the stickers texts. desc keeps the chosen text so the check listener can restore
        // it.
        if (fragment.cat_ob.getMod_url().equalsIgnoreCase("quotes")) {
            desc = "Please select language for Quotes";
            txtDescription.setText("Please select language for Quotes");
            txtTitle.setText("Quotes Language");
        } else {
            desc = "Please select language for Stickers";
            txtDescription.setText("Please select language for Stickers");
            txtTitle.setText("Stickers Language");
        }

        // The content_language layout also holds a sizes group; here the language block is shown
        // and the sizes group is hidden.
        fragment.dialog.findViewById(R.id.llLang).setVisibility(View.VISIBLE);
        fragment.dialog.findViewById(R.id.rgSizes).setVisibility(View.GONE);

        final LanguageCheckListener checkListener = new LanguageCheckListener(this, txtDescription, desc);

        // Prepare previously selected list
        fragment.langList = new ArrayList<>(Arrays.asList(fragment.langFilter.split(",")));

        // Checkboxes
        final CheckBox english = (CheckBox) fragment.dialog.findViewById(R.id.cbEnglish);
        // The listener is attached before setChecked, so pre-checking a box also fires it and sets
        // the default description in black.
        english.setOnCheckedChangeListener(checkListener);
        if (fragment.langList.contains("en")) english.setChecked(true);

        final CheckBox hindi = (CheckBox) fragment.dialog.findViewById(R.id.cbHindi);
        hindi.setOnCheckedChangeListener(checkListener);
        if (fragment.langList.contains("hi")) hindi.setChecked(true);

        final CheckBox marathi = (CheckBox) fragment.dialog.findViewById(R.id.cbMarathi);
        marathi.setOnCheckedChangeListener(checkListener);
        if (fragment.langList.contains("mr")) marathi.setChecked(true);

        final CheckBox gujarati = (CheckBox) fragment.dialog.findViewById(R.id.cbGujarati);
        gujarati.setOnCheckedChangeListener(checkListener);
        if (fragment.langList.contains("gu")) gujarati.setChecked(true);

        apply.setOnClickListener(new View.OnClickListener() {
            @Override public final void onClick(View view) {
                // Codes are gathered in the fixed order en, hi, mr, gu, whatever order the boxes
                // were ticked in.
                fragment.langList.clear();
                if (english.isChecked()) fragment.langList.add("en");
                if (hindi.isChecked()) fragment.langList.add("hi");
                if (marathi.isChecked()) fragment.langList.add("mr");
                if (gujarati.isChecked()) fragment.langList.add("gu");

                // With nothing checked, the dialog stays open and langFilter keeps its old value.
                if (fragment.langList.size() == 0) {
                    txtDescription.setText("Please select at least one language");
                    Context context = fragment.getContext();
                    int color = R.color.red;
                    txtDescription.setTextColor(ContextCompat.getColor(context, color));
                } else {
                    fragment.dialog.dismiss();

                    // Both branches give the same comma-joined string; for example, [en, mr]
                    // becomes en,mr.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // Joins the selected codes with commas
                        StringBuilder builder = new StringBuilder();
                        Iterator iterator = fragment.langList.iterator();
                        while (iterator.hasNext()) {
                            builder.append((CharSequence) iterator.next());
                            if (iterator.hasNext()) {
                                builder.append(",");
                            }
                        }
                        fragment.langFilter = builder.toString();
                    } else {
                        fragment.langFilter = TextUtils.join(",", fragment.langList);
                    }

                    // The label is the first code in capitals plus the count of the others: [hi,
                    // gu] gives HI +1, and [en] alone gives EN.
                    String lang = fragment.langList.get(0).toUpperCase();
                    int count = fragment.langList.size() - 1;

                    lang += (fragment.langList.size() > 1)
                            ? new StringBuilder(" +").append(String.valueOf(count)).toString()
                            : "";

                    fragment.txtLang.setText(lang);

                    // Runs only after langFilter and the label have been updated.
                    fragment.loadResultsV4(true);
                }
            }
        });

        fragment.dialog.show();
    }
}
