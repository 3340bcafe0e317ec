/*
 * onDraw draws two axes inset by PADDING. For each value it draws a point, a line from the
 * previous point, and its label centred below. Values are scaled so the largest reaches the top of
 * the y axis, and setData swaps both lists and redraws.
 */
package cn.tormerio.base.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A line chart: one point per value, its label under it, on axes from zero to the largest value.
 */
public class MultiAxisChart03View extends View {
	private static final int PADDING = 40;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	/**
	 * labels needs at least as many entries as values, as onDraw reads labels.get(i) for each
	 * value.
	 */
	List<String> labels = new ArrayList<String>();
	List<Double> values = new ArrayList<Double>();

	public MultiAxisChart03View(Context context, AttributeSet attrs) {
		super(context, attrs);
		float density = getResources().getDisplayMetrics().density;
		paint.setTextSize(12 * density);
		paint.setStrokeWidth(2 * density);
	}

	public void setData(List<String> labels, List<Double> values) {
		this.labels = labels;
		this.values = values;
		// requestLayout lets a wrap_content size be measured again, and invalidate redraws with
		// the new lists.
		requestLayout();
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int bottom = getHeight() - PADDING;
		int right = getWidth() - PADDING;
		paint.setColor(Color.GRAY);
		canvas.drawLine(PADDING, PADDING, PADDING, bottom, paint);
		canvas.drawLine(PADDING, bottom, right, bottom, paint);
		// max starts at 0, so with no positive value every point sits on the x axis.
		double max = 0;
		for (Double value : values) {
			max = Math.max(max, value);
		}
		// Points spread over the width less twice PADDING: width 400 gives right 360 and 280 px of
		// span, so 5 values get a step of 70, and a single value gets 0.
		float step = values.size() > 1 ? (right - PADDING * 2f) / (values.size() - 1) : 0;
		float lastX = 0, lastY = 0;
		for (int i = 0; i < values.size(); i++) {
			// x starts at 60, half a PADDING inside the y axis; with a step of 70 the five x
			// values are 60, 130, 200, 270 and 340.
			float x = PADDING * 1.5f + step * i;
			// Height 300 gives bottom 260 and an axis of 220 px, so a value that is half of max
			// sits at y 150.
			float y = (float) (max > 0 ? bottom - (bottom - PADDING) * values.get(i) / max : bottom);
			paint.setColor(Color.rgb(0xc6, 0x28, 0x28));
			if (i > 0) {
				canvas.drawLine(lastX, lastY, x, y, paint);
			}
			canvas.drawCircle(x, y, 5, paint);
			paint.setColor(Color.DKGRAY);
			// Centred on x by moving left half the label's measured width, 28 px below the axis.
			canvas.drawText(labels.get(i), x - paint.measureText(labels.get(i)) / 2, bottom + 28, paint);
			lastX = x;
			lastY = y;
		}
	}
}
