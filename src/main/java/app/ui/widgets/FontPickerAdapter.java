/*
 * Feeds a RecyclerView of font samples, one for each font resource id in fonts, followed by one
 * invisible placeholder cell. Binding loads each typeface and styles the label at 10sp in white.
 * The cell at selectedIndex also gets a larger circle, a white backing and a two-color gradient
 * label at 14sp. A click passes the tapped font id, its current position and flag to the editor
 * activity's applyFont, and setFonts swaps the list contents and redraws every cell.
 */
package app.ui.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextPaint;
import android.view.ViewGroup;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.florent37.shapeofview.shapes.CircleView;
import com.privinia.ui.blendeditor.EditorV4Activity;
import com.wowfie.R;

import app.util.FileContentsAdapter;
import listeners.FontSelectListener;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import java.util.ArrayList;
import java.util.List;

public final class FontPickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Position rendered in the selected style. It starts at 0, so the first font is highlighted
     * until another value is assigned.
     */
    public int selectedIndex = 0;
    public FontSelectListener listener;
    public boolean flag;
    /**
     * Font resource ids, where list index i matches adapter position i.
     */
    public List<Integer> fonts = new ArrayList();
    public Context context;

    /**
     * Converts dp to whole pixels against the 160 dpi baseline, for example 40dp at 320 dpi gives
     * 2 × 40 = 80px.
     */
    public static float dpToPx(float dp) {
        return Math.round((Resources.getSystem().getDisplayMetrics().densityDpi / 160.0f) * dp);
    }

    // Item count: one extra trailing placeholder item after the fonts.
    @Override
    public final int getItemCount() {
        return fonts.size() + 1;
    }

    // View type: 0 for a font, 1 for the trailing placeholder.
    @Override
    public final int getItemViewType(int position) {
        if (position < fonts.size()) {
            return 0;
        }
        return 1;
    }

    public FontPickerAdapter(Context context, ArrayList fonts, FontSelectListener listener, boolean flag) {
        this.context = context;
        this.fonts = fonts;
        this.listener = listener;
        this.flag = flag;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FontHolder) {
            Typeface font;
            // From API 26, fonts load through Resources.getFont. Older versions use ResourcesCompat,
            // which falls back to courierprime_regular if loading throws.
            if (Build.VERSION.SDK_INT >= 26) {
                try {
                    font = this.context.getResources().getFont(this.fonts.get(position));
                } catch (Exception e) {
                    font = this.context.getResources().getFont(R.font.courierprime_regular);
                }
            } else {
                try {
                    font = ResourcesCompat.getFont(this.context, this.fonts.get(position));
                } catch (Exception e) {
                    font = ResourcesCompat.getFont(this.context, R.font.courierprime_regular);
                }
            }
            ((FontHolder) holder).fontLabel.setTypeface(font);
            ((FontHolder) holder).fontLabel.setVisibility(View.VISIBLE);
            ((FontHolder) holder).colorView.setBackgroundColor(Color.parseColor("#80FFFFFF"));
            ((FontHolder) holder).circleView.getLayoutParams().width = (int) dpToPx(30f);
            ((FontHolder) holder).circleView.getLayoutParams().height = (int) dpToPx(30f);
            ((FontHolder) holder).fontLabel.getPaint().reset();
            ((FontHolder) holder).fontLabel.setTextSize(1, 10f);
            ((FontHolder) holder).fontLabel.setTypeface(font, Typeface.BOLD);
            ((FontHolder) holder).fontLabel.setTextColor(ContextCompat.getColor(this.context, R.color.white));
            if (selectedIndex == position) {
                ((FontHolder) holder).colorView.setBackgroundColor(ContextCompat.getColor(this.context, R.color.white));
                ((FontHolder) holder).circleView.getLayoutParams().width = (int) dpToPx(40f);
                ((FontHolder) holder).circleView.getLayoutParams().height = (int) dpToPx(40f);
                // The gradient runs from x 0 to the measured text width and from y 0 to the text
                // size, measured while the label is still at 10sp. CLAMP extends the end colors
                // beyond that span.
                TextPaint paint = ((FontHolder) holder).fontLabel.getPaint();
                float textWidth = FileContentsAdapter.measureText(((FontHolder) holder).fontLabel, paint);
                LinearGradient linearGradient = new LinearGradient(0f, 0f, textWidth,
                        ((FontHolder) holder).fontLabel.getTextSize(),
                        new int[]{Color.parseColor("#00DBDE"), Color.parseColor("#FC00FF")}, null,
                        Shader.TileMode.CLAMP);
                ((FontHolder) holder).fontLabel.getPaint().setShader(linearGradient);
                ((FontHolder) holder).fontLabel.setTextSize(1, 14f);
            }
            ((FontHolder) holder).colorView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // The position is read when the click happens, so moved items still resolve to
                    // the right font. NO_POSITION (-1) and the placeholder index are ignored.
                    if (listener != null && holder.getBindingAdapterPosition() < fonts.size()
                            && holder.getBindingAdapterPosition() >= 0) {
                        FontSelectListener fontListener = listener;
                        boolean b = flag;
                        Integer i = fonts.get(holder.getBindingAdapterPosition());
                        int j = holder.getBindingAdapterPosition();

                        ((EditorV4Activity) fontListener).applyFont(b, true, i, j);
                    }
                }
            });
        } else if (holder instanceof EmptyFontHolder) {
            ((EmptyFontHolder) holder).circleView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new FontHolder(FileContentsAdapter.inflateView(parent, R.layout.item_rect_menu, parent, false));
        }
        return new EmptyFontHolder(FileContentsAdapter.inflateView(parent, R.layout.item_rect_menu, parent, false));
    }

    /**
     * Replaces the contents in place rather than swapping the reference, so the list handed to the
     * constructor is the one modified. notifyDataSetChanged then rebinds every cell, including the
     * placeholder.
     */
    public final void setFonts(ArrayList fonts) {
        if (this.fonts != null && this.fonts.size() > 0) {
            this.fonts.clear();
        }
        this.fonts.addAll(fonts);
        notifyDataSetChanged();
    }

    public final class EmptyFontHolder extends RecyclerView.ViewHolder {
        public CircleView circleView;

        public EmptyFontHolder(View view) {
            super(view);
            TextView fontName = view.findViewById(R.id.tv_font);
            circleView = (CircleView) view.findViewById(R.id.circular_view);
        }
    }

    public final class FontHolder extends RecyclerView.ViewHolder {
        public TextView fontLabel;
        public View colorView;
        public CircleView circleView;

        public FontHolder(View view) {
            super(view);
            fontLabel = view.findViewById(R.id.tv_font);
            colorView = view.findViewById(R.id.v_color);
            circleView = (CircleView) view.findViewById(R.id.circular_view);
            // The color backing is made visible when the holder is created, since binding only
            // changes its color.
            colorView.setVisibility(View.VISIBLE);
        }
    }
}
