/*
 * Feeds a RecyclerView of round color swatches, one for each hex string in colors, followed by one
 * invisible placeholder cell. Binding paints each swatch from its string, enlarges the swatch at
 * selectedIndex, and wires a click that passes the tapped color, its current position and flag to
 * the editor activity's applyColor. Both kinds of cell inflate the same layout.
 */
package app.ui.widgets;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.github.florent37.shapeofview.shapes.CircleView;
import com.privinia.ui.blendeditor.EditorV4Activity;
import com.wowfie.R;

import app.util.FileContentsAdapter;
import listeners.ColorSelectListener;

import java.util.ArrayList;
import java.util.List;

public final class ColorPickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Position drawn at 40dp instead of 30dp. It starts at 0, so the first swatch stays enlarged
     * until another value is assigned.
     */
    public int selectedIndex = 0;
    public List<String> colors = new ArrayList();
    public ColorSelectListener listener;
    public boolean flag;

    /**
     * Converts dp to whole pixels against the 160 dpi baseline: at 480 dpi, 30dp gives 3 × 30 =
     * 90px, rounded and returned as a float.
     */
    public static float dpToPx(float dp) {
        return Math.round((Resources.getSystem().getDisplayMetrics().densityDpi / 160.0f) * dp);
    }

    // Item count: one extra trailing placeholder item after the colors.
    @Override
    public final int getItemCount() {
        return colors.size() + 1;
    }

    // View type: 0 for a color, 1 for the trailing placeholder.
    @Override
    public final int getItemViewType(int position) {
        if (position < colors.size()) {
            return 0;
        }
        return 1;
    }

    public ColorPickerAdapter(ArrayList colors, ColorSelectListener listener, boolean flag) {
        this.colors = colors;
        this.listener = listener;
        this.flag = flag;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ColorHolder) {
            ColorHolder colorHolder = (ColorHolder) holder;
            colorHolder.colorView.setBackgroundResource(R.drawable.round_btn_shape);
            GradientDrawable gradientDrawable = (GradientDrawable) colorHolder.colorView.getBackground();
            // Entries are stored without the leading '#', so the string is prefixed before
            // parsing. An entry that Color.parseColor cannot read throws IllegalArgumentException.
            gradientDrawable.setColor(Color.parseColor(new StringBuilder("#").append(colors.get(position)).toString()));
            gradientDrawable.setStroke(3, Color.parseColor("#ffffff"));
            // The size goes back to 30dp on every bind because holders are recycled. Without this
            // reset, a cell that once showed the selected swatch would stay at 40dp.
            colorHolder.circleView.getLayoutParams().width = (int) dpToPx(30f);
            colorHolder.circleView.getLayoutParams().height = (int) dpToPx(30f);
            if (selectedIndex == position) {
                colorHolder.circleView.getLayoutParams().width = (int) dpToPx(40f);
                colorHolder.circleView.getLayoutParams().height = (int) dpToPx(40f);
            }
            colorHolder.colorView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // The position is read when the click happens rather than captured at bind
                    // time, so later inserts or moves still pick the right color. The checks drop
                    // NO_POSITION (-1) and the placeholder index.
                    if (listener != null
                            && holder.getBindingAdapterPosition() < colors.size()
                            && holder.getBindingAdapterPosition() >= 0) {
                        ColorSelectListener colorListener = listener;
                        boolean isFlag = flag;
                        String color = colors.get(holder.getBindingAdapterPosition());
                        int index = holder.getBindingAdapterPosition();
                        ((EditorV4Activity) colorListener).applyColor(isFlag, true, color, index);
                    }
                }
            });
        } else if (holder instanceof EmptyColorHolder) {
            ((EmptyColorHolder) holder).circleView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new ColorHolder(FileContentsAdapter.inflateView(parent, R.layout.item_rect_menu, parent, false));
        }
        return new EmptyColorHolder(FileContentsAdapter.inflateView(parent, R.layout.item_rect_menu, parent, false));
    }

    public final class ColorHolder extends RecyclerView.ViewHolder {
        public View colorView;
        public CircleView circleView;

        public ColorHolder(View view) {
            super(view);
            colorView = view.findViewById(R.id.v_color);
            circleView = (CircleView) view.findViewById(R.id.circular_view);
        }
    }

    public final class EmptyColorHolder extends RecyclerView.ViewHolder {
        public View colorView;
        public CircleView circleView;

        public EmptyColorHolder(View view) {
            super(view);
            colorView = view.findViewById(R.id.v_color);
            circleView = (CircleView) view.findViewById(R.id.circular_view);
        }
    }
}
