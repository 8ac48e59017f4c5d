/*
 * Holds an int kind code and a target object, set by three constructors. It also offers a static
 * check that tells whether a text field holds nothing but whitespace.
 */
package app.cutout;

import android.content.res.Resources;

import com.google.android.material.textfield.TextInputEditText;


public final class DelegatingCallback {
    public static DelegatingCallback instance;

    public final int kind;
    public Object target;

    /**
     * The no-argument form sets kind 0 with the string "validate" as target. The Resources form
     * sets kind 1.
     */
    public DelegatingCallback() {
        this.kind = 0;
        this.target = "validate";
    }
    public DelegatingCallback(Resources resources) {
        this.kind = 1;
        this.target = resources;
    }

    public DelegatingCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public static boolean isBlank(TextInputEditText textinputedittext) {
        // Length of the text after removing all the spaces
        if (textinputedittext.getText().toString().trim().replaceAll("\\s+", "").length() == 0) {
            return true;
        }

        return false;
    }
}
