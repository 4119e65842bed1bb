// Stand-in for AAChartCore (com.github.aachartmodel.aainfographics), which no registry here serves: only the members this app calls.
package com.github.aachartmodel.aainfographics.aachartcreator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A chart view that keeps the AAOptions it is handed (field options) and draws each series as a plain line over
 * the categories; the y range is the axis' tickPositions when set, else the data's own range.
 */
public class AAChartView extends View {
    /** The options last handed to aa_drawChartWithChartOptions, or null. */
    public AAOptions options;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AAChartView(Context context) {
        this(context, null);
    }

    public AAChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Unlike AAChartCore, whose AAChartView is a WebView that renders the options with Highcharts,
     * this stub only keeps the options here and draws each series as a plain line on the canvas.
     * Chart type, labels, legend and tooltip have no effect.
     */
    public void aa_drawChartWithChartOptions(AAOptions options) {
        this.options = options;
        invalidate();
    }

    /** Draws the kept options again. */
    public void reload() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (options == null || options.series == null) return;
        double min = Double.MAX_VALUE, max = -Double.MAX_VALUE;
        int points = options.xAxis != null && options.xAxis.categories != null ? options.xAxis.categories.length : 0;
        Object[] range = options.yAxis != null && options.yAxis.tickPositions != null && options.yAxis.tickPositions.length > 0
                ? options.yAxis.tickPositions : null;
        for (AASeriesElement series : options.series) {
            if (series == null || series.data == null) continue;
            points = Math.max(points, series.data.length);
            if (range == null) for (Object value : series.data) {
                if (value instanceof Number) {
                    min = Math.min(min, ((Number) value).doubleValue());
                    max = Math.max(max, ((Number) value).doubleValue());
                }
            }
        }
        if (range != null) for (Object value : range) {
            if (value instanceof Number) {
                min = Math.min(min, ((Number) value).doubleValue());
                max = Math.max(max, ((Number) value).doubleValue());
            }
        }
        if (points == 0 || min > max) return;
        if (max == min) max = min + 1;
        float density = getResources().getDisplayMetrics().density;
        float pad = 8 * density, width = getWidth() - 2 * pad, height = getHeight() - 2 * pad;
        for (AASeriesElement series : options.series) {
            if (series == null || series.data == null) continue;
            Path path = new Path();
            boolean started = false;
            for (int i = 0; i < series.data.length; i++) {
                if (!(series.data[i] instanceof Number)) continue;
                float x = pad + (points == 1 ? width / 2 : width * i / (points - 1));
                float y = pad + (float) (height * (max - ((Number) series.data[i]).doubleValue()) / (max - min));
                if (started) path.lineTo(x, y); else path.moveTo(x, y);
                started = true;
            }
            int color = Color.GRAY;
            try {
                if (series.color != null) color = Color.parseColor(series.color);
            } catch (IllegalArgumentException ignored) {
            }
            paint.setColor(color);
            paint.setStrokeWidth((series.lineWidth != null ? series.lineWidth : 2f) * density);
            canvas.drawPath(path, paint);
        }
    }
}
