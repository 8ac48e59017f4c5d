package app.cutout;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.style.LineBackgroundSpan;

public final class BubbleBackgroundSpan implements LineBackgroundSpan {
  public int gravity;
  public RectF backgroundRect = new RectF();
  public float cornerRadius;
  public Paint fillPaint = new Paint();
  public Paint strokePaint = new Paint();
  /**
   * Added to both sides of the measured text; for start and end gravity the bubble also reaches
   * this far past the line's edge.
   */
  public float padding;


  public BubbleBackgroundSpan(int bgColor, float padding, float corners, int gravity) {
    this.padding = padding;
    cornerRadius = corners;
    this.gravity = gravity;
    fillPaint.setAntiAlias(true);
    fillPaint.setColor(bgColor);
    strokePaint.setColor(bgColor);
  }

  public final void setGravity(int gravity) {
    this.gravity = gravity;
  }

  /** The bubble's fill and outline colour. */
  public final void setBackgroundColor(int color) {
    fillPaint.setColor(color);
    strokePaint.setColor(color);
  }

  public final void setColor(int color) {
    fillPaint.setColor(color);
    strokePaint.setColor(color);
  }

  public Path bubblePath = new Path();
  public float lastBubbleWidth = -1.0F;
  public float lastRectLeft = -1.0F;
  public float lastRectRight = -1.0F;
  public float lastRectBottom = -1.0F;

  @Override
  public final void drawBackground(Canvas canvas, Paint paint, int left, int right, int top, int baseline, int bottom, CharSequence text, int start, int end, int lnum) {

    // Example: text measuring 100 with padding 10 gives width 120.
    float width = paint.measureText(text, start, end) + padding * 2.0F;
    float rectLeft;
    float rectRight;

    // 8388627 = START | CENTER_VERTICAL, 8388629 = END | CENTER_VERTICAL
    if (gravity == 8388627) {
      // With width 120 and padding 10 this gives [-10, 110]; the edge is measured from x 0, not
      // from the left argument.
      rectLeft = 0.0F - padding;
      rectRight = rectLeft + width;
    } else if (gravity == 8388629) {
      // With right 500, width 120 and padding 10 this gives [390, 510].
      rectLeft = (float) right - width + padding;
      rectRight = (float) right + padding;
    } else {
      // Centred on right / 2: right 500 and width 120 give [190, 310].
      rectLeft = ((float) right - width) / 2.0F;
      rectRight = (float) right - rectLeft;
    }

    backgroundRect.set(rectLeft, (float) top, rectRight, (float) bottom);
    if (lnum == 0) {
      canvas.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, fillPaint);
    } else {
      // Later lines join the previous line's bubble with curved corners
      bubblePath.reset();
      float widthDelta = width - lastBubbleWidth;
      // This is +1 when this line is narrower than the previous one and -1 when it is wider; equal
      // widths give 0, which makes curveOffset 0 and the joins straight.
      float direction = -Math.signum(widthDelta);
      float maxOffset = cornerRadius * 2.0F;
      // Caps the offset at half the width change. With cornerRadius 8, previous width 200 and
      // width 120, delta is -80 and maxOffset stays 16, so curveOffset is 8; with width 190,
      // maxOffset drops to 5 and curveOffset to 2.5.
      if (maxOffset > Math.abs(widthDelta / 2.0F)) {
        float halfDelta = widthDelta / 2.0F;
        maxOffset = halfDelta < 0.0F ? -halfDelta : halfDelta;
      }

      float curveOffset = maxOffset * direction / 2.0F;
      bubblePath.moveTo(lastRectLeft, lastRectBottom - cornerRadius);
      // Under start gravity both lines share the left edge -padding, so that side is a straight
      // line; the end-gravity branch below does the same on the right.
      if (gravity != 8388627) {
        float x = lastRectLeft;
        float y = lastRectBottom - cornerRadius;
        float rectTop = backgroundRect.top;
        bubblePath.cubicTo(x, y, x, rectTop, x + curveOffset, rectTop);
      } else {
        bubblePath.lineTo(lastRectLeft, lastRectBottom + cornerRadius);
      }

      bubblePath.lineTo(backgroundRect.left - curveOffset, backgroundRect.top);
      float x = backgroundRect.left;
      float y = backgroundRect.top;
      bubblePath.cubicTo(x - curveOffset, y, x, y, x, y + cornerRadius);
      bubblePath.lineTo(backgroundRect.left, backgroundRect.bottom - cornerRadius);
      x = backgroundRect.left;
      y = backgroundRect.bottom;
      bubblePath.cubicTo(x, y - cornerRadius, x, y, x + cornerRadius, y);
      bubblePath.lineTo(backgroundRect.right - cornerRadius, backgroundRect.bottom);
      x = backgroundRect.right;
      y = backgroundRect.bottom;
      bubblePath.cubicTo(x - cornerRadius, y, x, y, x, y - cornerRadius);
      bubblePath.lineTo(backgroundRect.right, backgroundRect.top + cornerRadius);
      if (gravity != 8388629) {
        x = backgroundRect.right;
        y = backgroundRect.top;
        bubblePath.cubicTo(x, y + cornerRadius, x, y, x + curveOffset, y);
        bubblePath.lineTo(lastRectRight - curveOffset, backgroundRect.top);
        x = lastRectRight;
        y = backgroundRect.top;
        bubblePath.cubicTo(x - curveOffset, y, x, y, x, lastRectBottom - cornerRadius);
      } else {
        bubblePath.lineTo(lastRectRight, lastRectBottom - cornerRadius);
      }

      x = lastRectRight;
      y = lastRectBottom;
      bubblePath.cubicTo(x, y - cornerRadius, x, y, x - cornerRadius, y);
      bubblePath.lineTo(lastRectLeft + cornerRadius, lastRectBottom);
      x = lastRectLeft;
      y = lastRectBottom;
      bubblePath.cubicTo(x + cornerRadius, y, x, y, x, backgroundRect.top - cornerRadius);
      // strokePaint keeps Paint's default FILL style, so the closed outline is filled; unlike
      // fillPaint, it has no anti-aliasing.
      canvas.drawPath(bubblePath, strokePaint);
    }

    lastBubbleWidth = width;
    lastRectLeft = backgroundRect.left;
    lastRectRight = backgroundRect.right;
    lastRectBottom = backgroundRect.bottom;
    float rectTop = backgroundRect.top;
  }
}
