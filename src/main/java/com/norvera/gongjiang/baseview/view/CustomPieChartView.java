/*
 * Draws a donut-style pie chart in the upper part of the view, with a color legend below it that
 * wraps into rows. setPieData stores the slices and their sum and asks for a redraw. onDraw then
 * walks the slices clockwise from twelve o'clock. For each one it draws the sector, a white
 * divider at its start, a colored leader line and its percent label. It then covers the center
 * with a white hole and lays out the legend.
 */
package com.norvera.gongjiang.baseview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class CustomPieChartView extends View {
    /**
     * The sectors and the legend squares share this paint, and its color is reset before each
     * fill, so the color comes from whatever is set just before each draw call.
     */
    private Paint piePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint legendPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint sectorLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF pieRect = new RectF();

    private List<PieData> pieDataList = new ArrayList<>();
    /**
     * Sum of all slice values, computed in setPieData and used as the divisor for each sweep
     * angle.
     */
    private float totalValue = 0;
    private float holeRadiusRatio = 0.4f; // 圆心缺失比例（默认 0.4）
    /**
     * Set at the start of every onDraw before the loop, the hole and the legend read it, so it has
     * meaning only once a draw has run.
     */
    private float maxRadius; // 饼图的最大半径
    /**
     * Leader length for a slice whose radiusRatio is 0; it shrinks linearly with the ratio, so
     * ratio 1 gives 30 and ratio 0.5 gives 45.
     */
    private float baseLineLength = 60f; // 基础间距

    public CustomPieChartView(Context context) {
        super(context);
        init();
    }

    public CustomPieChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        piePaint.setStyle(Paint.Style.FILL);
        linePaint.setColor(Color.WHITE);
        linePaint.setStrokeWidth(4f);
        linePaint.setStyle(Paint.Style.STROKE);

        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(36f);
        textPaint.setTextAlign(Paint.Align.CENTER);

        legendPaint.setColor(Color.BLACK);
        legendPaint.setTextSize(32f);

        // 扇形引线，颜色在绘制时按扇形设置
        sectorLinePaint.setStrokeWidth(2f);
        sectorLinePaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Keeps the given list itself and sums its values once; the total is recomputed only by
     * calling this again.
     */
    public void setPieData(List<PieData> data) {
        pieDataList = data;
        totalValue = 0;
        for (PieData pieData : data) {
            totalValue += pieData.value;
        }
        invalidate();
    }

    /**
     * Takes effect on the next draw; no range is enforced here.
     */
    public void setHoleRadiusRatio(float ratio) {
        holeRadiusRatio = ratio;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // An empty list draws nothing, not even the legend.
        if (pieDataList.isEmpty()) return;

        int width = getWidth();
        int height = getHeight();

        // Example: a 1000 x 1500 view puts the center at (500, 500) and the base radius at 300.
        float cx = width / 2f;
        float cy = height / 3f; // 宿主高度的 1/3

        float radius = Math.min(width, height) * 0.3f; // 外圆半径
        maxRadius = radius; // 保存最大半径

        // -90 degrees is twelve o'clock in canvas angles, which grow clockwise.
        float startAngle = -90f;

        // With a zero total no sector has a size, so only the hole and the legend are drawn.
        for (int i = 0; totalValue != 0 && i < pieDataList.size(); i++) {
            PieData pieData = pieDataList.get(i);
            // Each slice's share of 360 degrees; values 1 and 3 give sweeps of 90 and 270.
            float sweepAngle = (pieData.value / totalValue) * 360f;

            // radiusRatio lets a slice reach past or stop short of the base radius; 0.5 draws a
            // slice half as deep.
            float adjustedRadius = radius * pieData.radiusRatio;
            pieRect.set(cx - adjustedRadius, cy - adjustedRadius, cx + adjustedRadius, cy + adjustedRadius);

            // 绘制扇形
            piePaint.setColor(pieData.color);
            // useCenter true fills a wedge down to the center, which the hole later covers.
            canvas.drawArc(pieRect, startAngle, sweepAngle, true, piePaint);

            // 绘制内圈白线
            float innerRadius = maxRadius * holeRadiusRatio;
            float lineStartX = cx + innerRadius * (float) Math.cos(Math.toRadians(startAngle));
            float lineStartY = cy + innerRadius * (float) Math.sin(Math.toRadians(startAngle));
            float lineEndX = cx + adjustedRadius * (float) Math.cos(Math.toRadians(startAngle));
            float lineEndY = cy + adjustedRadius * (float) Math.sin(Math.toRadians(startAngle));
            canvas.drawLine(lineStartX, lineStartY, lineEndX, lineEndY, linePaint);

            // 绘制扇形中间的引线
            float lineLength = baseLineLength * (1 - pieData.radiusRatio / 2);
            // The leader line and label sit on the sector's bisector, starting at the slice's own
            // rim.
            float midAngle = startAngle + sweepAngle / 2;
            float midX = cx + adjustedRadius * (float) Math.cos(Math.toRadians(midAngle));
            float midY = cy + adjustedRadius * (float) Math.sin(Math.toRadians(midAngle));
            float endX = cx + (adjustedRadius + lineLength) * (float) Math.cos(Math.toRadians(midAngle));
            float endY = cy + (adjustedRadius + lineLength) * (float) Math.sin(Math.toRadians(midAngle));
            sectorLinePaint.setColor(pieData.color);
            canvas.drawLine(midX, midY, endX, endY, sectorLinePaint);

            // 绘制比例文本（引线末端外 20px）
            float textX = cx + (adjustedRadius + lineLength + 20) * (float) Math.cos(Math.toRadians(midAngle));
            float textY = cy + (adjustedRadius + lineLength + 20) * (float) Math.sin(Math.toRadians(midAngle));
            canvas.drawText(pieData.percentText, textX, textY, textPaint);

            // Advancing by the sweep makes the next slice start where this one ended.
            startAngle += sweepAngle;
        }

        // 绘制圆心缺失部分
        Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        holePaint.setColor(Color.WHITE); // 圆心颜色为白色
        holePaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(cx, cy, maxRadius * holeRadiusRatio, holePaint);

        // 绘制图例
        float legendStartY = cy + maxRadius + 80f;
        float totalLegendWidth = getWidth();
        float currentX = 40f;
        float currentY = legendStartY;

        for (int i = 0; i < pieDataList.size(); i++) {
            PieData pieData = pieDataList.get(i);
            // Item width is the 30px square, a 10px gap and the measured label.
            float legendWidth = 30f + 10f + legendPaint.measureText(pieData.legendText);

            // 如果当前图例超出宿主宽度，换到下一行
            if (currentX + legendWidth > totalLegendWidth - 40f) {
                currentX = 40f;
                currentY += 50f;
            }

            // 绘制图例色块
            piePaint.setColor(pieData.color);
            canvas.drawRect(currentX, currentY, currentX + 30f, currentY + 30f, piePaint);

            // 绘制图例文字
            canvas.drawText(pieData.legendText, currentX + 40f, currentY + 22f, legendPaint);

            // 更新当前 X 坐标
            currentX += legendWidth + 30f;
        }
    }

    /**
     * One slice: value sets its angle, radiusRatio its depth, percentText is drawn past the
     * leader's end and legendText in the legend.
     */
    public static class PieData {
        float value;
        int color;
        String legendText;
        String percentText; // 显示在饼图边缘的比例文本
        float radiusRatio;

        public PieData(float value, int color, String legendText, String percentText, float radiusRatio) {
            this.value = value;
            this.color = color;
            this.legendText = legendText;
            this.percentText = percentText;
            this.radiusRatio = radiusRatio;
        }
    }
}
