/*
 * Draws a PuzzleLayout's pieces inside the view bounds minus padding, filling piece i with bitmap
 * i from the pieces list, so photos must be added in piece order. onDraw and renderBitmap share
 * drawCollage; renderBitmap draws into an off-screen bitmap of any size with no selection outline.
 * A tap runs findPieceAt, stores the selected index, redraws and calls the listener.
 */
package com.privinia.ui.collage_creation.puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import collage.Area;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows a collage: each photo fills one piece of the layout (centre-cropped), with the lines
 * between pieces and the outer border drawn when asked. A tap selects the piece under it and tells
 * the listener its number.
 */
public class PuzzleView extends View {

    public interface OnPieceSelectedListener {
        void onPieceSelected(int pieceIndex);
    }

    protected PuzzleLayout puzzleLayout;
    /**
     * Index-aligned with the layout's pieces. Bitmaps past the piece count are never drawn, and
     * pieces without a bitmap stay empty.
     */
    protected final List<Bitmap> pieces = new ArrayList<>();
    protected boolean needDrawLine;
    protected boolean needDrawOuterLine;
    protected boolean touchEnable = true;
    /**
     * Passed to each piece's toRect along with the frame, both on screen and in renderBitmap.
     */
    protected float piecePadding;
    /**
     * -1 means nothing is selected; only taps change it.
     */
    protected int selectedPiece = -1;
    protected OnPieceSelectedListener onPieceSelectedListener;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public PuzzleView(Context context) {
        this(context, null);
    }

    public PuzzleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PuzzleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        linePaint.setColor(Color.WHITE);
        linePaint.setStrokeWidth(4f);
        linePaint.setStyle(Paint.Style.STROKE);
        selectedPaint.setColor(0xFFFFC107);
        selectedPaint.setStrokeWidth(6f);
        selectedPaint.setStyle(Paint.Style.STROKE);
    }

    public void setPuzzleLayout(PuzzleLayout puzzleLayout) {
        this.puzzleLayout = puzzleLayout;
        // The layout is updated again before drawing; a null layout leaves the view blank.
        if (puzzleLayout != null) {
            puzzleLayout.update();
        }
        invalidate();
    }

    public PuzzleLayout getPuzzleLayout() {
        return puzzleLayout;
    }

    public void setNeedDrawLine(boolean needDrawLine) {
        this.needDrawLine = needDrawLine;
        invalidate();
    }

    public void setNeedDrawOuterLine(boolean needDrawOuterLine) {
        this.needDrawOuterLine = needDrawOuterLine;
        invalidate();
    }

    public void setTouchEnable(boolean touchEnable) {
        this.touchEnable = touchEnable;
    }

    public void setPiecePadding(float piecePadding) {
        this.piecePadding = piecePadding;
        invalidate();
    }

    public void setOnPieceSelectedListener(OnPieceSelectedListener listener) {
        this.onPieceSelectedListener = listener;
    }

    /** Adds one photo to the next empty piece. */
    public void addPiece(Bitmap bitmap) {
        pieces.add(bitmap);
        invalidate();
    }

    public void addPieces(List<Bitmap> bitmaps) {
        pieces.addAll(bitmaps);
        invalidate();
    }

    public List<Bitmap> getPieces() {
        return pieces;
    }

    private RectF bounds() {
        // The view rect minus padding. Taps and on-screen drawing use it; renderBitmap does not.
        return new RectF(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
    }

    /** The piece under (x, y), or -1. */
    public int findPieceAt(float x, float y) {
        if (puzzleLayout == null) {
            return -1;
        }
        RectF b = bounds();
        // Pieces are tested in order and the first rect containing the point wins; a point outside
        // every piece rect gives -1.
        for (int i = 0; i < puzzleLayout.getPieceCount(); i++) {
            if (puzzleLayout.getPieceAt(i).toRect(b, piecePadding).contains(x, y)) {
                return i;
            }
        }
        return -1;
    }

    /** Draws the collage into a new bitmap of the given size. */
    public Bitmap renderBitmap(int width, int height) {
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The whole bitmap is the frame here, so view padding does not apply, and the selection
        // outline stays out of the saved image.
        drawCollage(new Canvas(out), new RectF(0, 0, width, height), false);
        return out;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawCollage(canvas, bounds(), true);
    }

    private void drawCollage(Canvas canvas, RectF b, boolean showSelection) {
        if (puzzleLayout == null) {
            return;
        }
        for (int i = 0; i < puzzleLayout.getPieceCount(); i++) {
            Area area = puzzleLayout.getPieceAt(i);
            RectF r = area.toRect(b, piecePadding);
            if (i < pieces.size() && pieces.get(i) != null) {
                Bitmap bmp = pieces.get(i);
                // This is a centre-crop: the larger of the two ratios makes the photo cover the
                // piece. For example, a 600 x 600 photo in a 300 x 200 piece scales by max(0.5,
                // 0.333) = 0.5 to 300 x 300. Centring then shifts it up 50 px, so 50 px above and
                // 50 px below are clipped.
                float scale = Math.max(r.width() / bmp.getWidth(), r.height() / bmp.getHeight());
                Matrix m = new Matrix();
                m.setScale(scale, scale);
                m.postTranslate(r.centerX() - bmp.getWidth() * scale / 2f, r.centerY() - bmp.getHeight() * scale / 2f);
                // Saving and restoring the canvas keeps this piece's clip from cutting off the
                // lines and the later pieces.
                int save = canvas.save();
                canvas.clipRect(r);
                canvas.drawBitmap(bmp, m, bitmapPaint);
                canvas.restoreToCount(save);
            }
            // Lines and the selection outline are drawn after the photo so they sit on top of it.
            if (needDrawLine) {
                canvas.drawRect(r, linePaint);
            }
            if (showSelection && i == selectedPiece) {
                canvas.drawRect(r, selectedPaint);
            }
        }
        // The border uses the frame rect rather than a piece rect, so piece padding does not move
        // it.
        if (needDrawOuterLine) {
            canvas.drawRect(b, linePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnable) {
            return false;
        }
        // Only ACTION_UP selects, so it is the point where the touch ends that picks the piece.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            int index = findPieceAt(event.getX(), event.getY());
            if (index >= 0) {
                selectedPiece = index;
                invalidate();
                if (onPieceSelectedListener != null) {
                    onPieceSelectedListener.onPieceSelected(index);
                }
                // Also reports a click, so any OnClickListener and accessibility click events
                // fire.
                performClick();
            }
        }
        // Returns true for every event while touch is enabled, so the view keeps receiving the
        // gesture up to ACTION_UP. When touch is disabled, false lets the events pass on.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
