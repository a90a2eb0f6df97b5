/*
 * Draws a six-axis radar chart made of alternating filled hexagon rings, spokes from the centre,
 * the data polygon with lines and dots at its vertices, a name beyond each vertex, and score marks
 * from 20 to 100 up the top axis. setRadarData must supply exactly six entries before anything is
 * drawn. onSizeChanged fixes the centre and the outer radius, and onDraw calls the helpers from
 * back to front so each layer covers the earlier ones. Every helper places axis i at angle 2πi/6 −
 * π/2, so axis 0 points straight up and the others follow clockwise on screen.
 */
package com.norvera.gongjiang.baseview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class RadarChartView extends View {
    // 雷达图配置
    private static final int ANGLE_COUNT = 6;
    /**
     * Number of concentric rings; ring k is drawn at radius × k / 5.
     */
    private static final int GRID_LEVEL = 5;

    // 坐标系中心点
    private int centerX;
    private int centerY;
    /**
     * Outer hexagon radius in pixels, set to 40% of the shorter side; a data value of 100 lands
     * exactly on it.
     */
    private float radius;

    // 数据集合
    private List<RadarData> radarDataList = new ArrayList<>();

    // 画笔定义
    private Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * One stroke shared by the ring outlines and the data polygon's edge.
     */
    private Paint borderPaint= new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint dataPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint dotLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Shared by the axis names and the scale marks; drawExperienceScale changes its alignment,
     * size and colour while drawing.
     */
    private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint centerToVertexPaint = new Paint(Paint.ANTI_ALIAS_FLAG);


    /**
     * 雷达图数据模型
     */
    public static class RadarData {
        String name;
        /**
         * Divided by 100 when plotted, so 50 lands halfway out. Nothing limits the value, so 150
         * would plot at 1.5 times the outer radius.
         */
        float value; // 0-100范围的数值

        public RadarData(String name, float value) {
            this.name = name;
            this.value = value;
        }
    }

    public RadarChartView(Context context) {
        super(context);
        init();
    }

    public RadarChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * 初始化画笔样式
     */
    private void init() {
        // 网格线画笔
        gridPaint.setStyle(Paint.Style.FILL);
        gridPaint.setStrokeWidth(2);

        borderPaint.setColor(Color.parseColor("#E5E6EB"));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(3);

        // 数据区域画笔
        dataPaint.setColor(Color.parseColor("#C88B0B"));
        dataPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // Alpha 76 of 255, about 30%, is set after setColor because setColor also replaces the
        // alpha with the colour's own.
        dataPaint.setAlpha(76);


        // 数据点画笔
        dotPaint.setColor(Color.parseColor("#C88B0B"));
        dotPaint.setStyle(Paint.Style.FILL);

        dotLinePaint.setColor(Color.parseColor("#C88B0B"));
        dotLinePaint.setStyle(Paint.Style.STROKE);
        dotLinePaint.setStrokeWidth(4);
        dotLinePaint.setAntiAlias(true); // 抗锯齿（保证线条平滑）


        // 文字画笔
        textPaint.setColor(Color.parseColor("#32302D"));
        // Paint text size is in pixels, so 32 is not scaled by screen density.
        textPaint.setTextSize(32f); // 文字大小（可根据需求调整）
        textPaint.setTextAlign(Paint.Align.CENTER); // 文字居中绘制

        centerToVertexPaint.setColor(Color.parseColor("#E5E6EB")); // 线条颜色
        centerToVertexPaint.setStyle(Paint.Style.STROKE);
        centerToVertexPaint.setStrokeWidth(4); // 线条粗细（可根据需求调整）
    }

    /**
     * 设置雷达图数据
     * @param radarDataList 必须包含6个维度数据
     */
    public void setRadarData(List<RadarData> radarDataList) {
        // A list of any other size throws before the field changes. The list is kept by reference,
        // so later edits to it show on the next redraw.
        if (radarDataList.size() != ANGLE_COUNT) {
            throw new IllegalArgumentException("六边形雷达图必须包含" + ANGLE_COUNT + "个维度数据");
        }
        this.radarDataList = radarDataList;
        invalidate(); // 触发重绘
    }

    /**
     * 视图尺寸变化时重算布局
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        centerX = w / 2;
        centerY = h / 2;
        // Example: a 600×400 view puts the centre at (300, 200) and gives an outer radius of 400 ×
        // 0.4 = 160.
        radius = Math.min(w, h) * 0.4f; // 使用40%空间作为最大半径
    }

    /**
     * 主绘制方法
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The list starts empty, so nothing at all is drawn until data is set.
        if (radarDataList.isEmpty()) return;

        // 绘制六边形网格
        drawHexagonGrids(canvas);
        drawCenterToVertexLines(canvas);
        // 绘制数据区域
        drawDataArea(canvas);
        // 绘制维度名称
        drawDimensionLabels(canvas);

        drawExperienceScale(canvas);
    }

    /**
     * 绘制六边形网格
     */
    private void drawHexagonGrids(Canvas canvas) {
        // 从最外层开始向内绘制
        for (int level = GRID_LEVEL; level >= 1; level--) {
            // With radius 160 the rings come out at 160, 128, 96, 64 and 32. Drawing the largest
            // first lets each smaller filled ring paint over the middle of the one before, which
            // leaves visible bands.
            float currentRadius = radius * level / GRID_LEVEL;

            // Levels 4 and 2 get the tinted fill, while levels 5, 3 and 1 are white.
            if (level % 2 == 0) {
                gridPaint.setColor(Color.parseColor("#F7F8FA"));
            } else {
                gridPaint.setColor(Color.WHITE);
            }

            Path hexagonPath = createHexagonPath(currentRadius);
            canvas.drawPath(hexagonPath, gridPaint);
            canvas.drawPath(hexagonPath, borderPaint);
        }
    }

    /**
     * The spokes always reach the outer radius whatever the data are, and they are drawn after the
     * rings so the ring fills do not cover them.
     */
    private void drawCenterToVertexLines(Canvas canvas) {
        // 遍历六边形每个顶点
        for (int i = 0; i < ANGLE_COUNT; i++) {
            // 计算当前顶点的角度（与六边形网格角度计算方式一致，保证对齐）
            float angle = (float) (2 * Math.PI / ANGLE_COUNT * i - Math.PI / 2);

            // 绘制线条：从中心点到最外层顶点
            canvas.drawLine(centerX, centerY, centerX + (float) Math.cos(angle) * radius, centerY + (float) Math.sin(angle) * radius, centerToVertexPaint);
        }
    }

    /**
     * 创建六边形路径
     */
    private Path createHexagonPath(float currentRadius) {
        Path path = new Path();
        for (int i = 0; i < ANGLE_COUNT; i++) {
            // For i = 0 the angle is −90°, giving the top vertex (centerX, centerY − r); i = 1
            // gives −30°, which is up and to the right.
            float angle = (float) (2 * Math.PI / ANGLE_COUNT * i - Math.PI / 2);
            float x = centerX + (float)Math.cos(angle) * currentRadius;
            float y = centerY + (float)Math.sin(angle) * currentRadius;
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        // close adds the sixth edge, from the last vertex back to the first.
        path.close();
        return path;
    }

    /**
     * 绘制数据区域
     */
    private void drawDataArea(Canvas canvas) {
        Path dataPath = new Path();
        // 用于存储数据点坐标（后续绘制连接线用）
        List<PointF> dotPoints = new ArrayList<>();

        for (int i = 0; i < ANGLE_COUNT; i++) {
            RadarData data = radarDataList.get(i);
            // Example: a value of 80 with radius 160 puts the point 128px from the centre along
            // axis i.
            float value = data.value / 100f;
            float currentRadius = radius * value;
            float rad = (float) (2 * Math.PI / ANGLE_COUNT * i - Math.PI / 2);
            float x = centerX + (float)Math.cos(rad) * currentRadius;
            float y = centerY + (float)Math.sin(rad) * currentRadius;

            // 保存数据点坐标
            dotPoints.add(new PointF(x, y));

            // 构建数据路径
            if (i == 0) {
                dataPath.moveTo(x, y);
            } else {
                dataPath.lineTo(x, y);
            }
        }
        dataPath.close();

        // 绘制数据区域
        canvas.drawPath(dataPath, dataPaint);
        // The outline is drawn over the translucent fill so the polygon's edge stays crisp.
        canvas.drawPath(dataPath, borderPaint);

        // 用普通线连接相邻数据点
        if (dotPoints.size() >= 2) {
            for (int i = 0; i < dotPoints.size(); i++) {
                // 取当前点和下一个点（环形连接，最后一个点连回第一个）
                PointF p1 = dotPoints.get(i);
                // The modulo wraps index 5 back to point 0, so the last segment closes the ring.
                PointF p2 = dotPoints.get((i + 1) % dotPoints.size());
                // 绘制线段（使用dotLinePaint画笔，保持样式统一）
                canvas.drawLine(p1.x, p1.y, p2.x, p2.y, dotLinePaint);
            }
        }

        // 绘制数据点
        for (PointF dot : dotPoints) {
            // Dots are drawn last, with an 8px radius, so they sit on top of the connecting lines.
            canvas.drawCircle(dot.x, dot.y, 8, dotPaint);
        }
    }

    /**
     * 绘制维度名称
     */
    private void drawDimensionLabels(Canvas canvas) {
        for (int i = 0; i < ANGLE_COUNT; i++) {
            // Names sit 40px beyond the outer radius so they clear the outermost ring.
            float labelRadius = radius + 40;
            float rad = (float) (2 * Math.PI / ANGLE_COUNT * i - Math.PI / 2);
            float x = centerX + (float)Math.cos(rad) * labelRadius;
            float y = centerY + (float)Math.sin(rad) * labelRadius;
            // Ascent is negative, so subtracting (descent + ascent) / 2 moves the baseline down by
            // half the glyph height. For example, ascent −30 and descent 8 shift the baseline by
            // +11, which centres the text on the point.
            y -= (textPaint.descent() + textPaint.ascent()) / 2; // 文字垂直居中
            canvas.drawText(radarDataList.get(i).name, x, y, textPaint);
        }
    }


    private void drawExperienceScale(Canvas canvas) {
        // 替换为实际的分值（如需百分比可修改文字）
        int[] scales = {20, 40, 60, 80, 100};
        // 设置文字画笔样式（可根据需要调整）
        for (int j = 0; j < scales.length; j++) {
            int scale = scales[j];

            // 计算当前分值对应的经验半径
            float scaleRadius = radius * ((float) scale / 100) + 3;

            // 计算顶点坐标（顶点角度固定在-90°）
            float rad = (float) (-Math.PI / 2); // -90°对应的弧度
            // cos(−π/2) is about 0, so x is effectively centerX + 7 and each number starts just to
            // the right of the top spoke.
            float x = centerX + (float) Math.cos(rad) * scaleRadius + 7; // 向右偏移7px
            float y = centerY + (float) Math.sin(rad) * scaleRadius; // y坐标无需偏移（因为Align.LEFT不影响y轴对齐）

            // 修改对齐方式为左对齐，然后绘制文本
            textPaint.setTextAlign(Paint.Align.LEFT);
            textPaint.setTextSize(28f);
            textPaint.setColor(Color.parseColor("#CCCCCC"));
            canvas.drawText(String.valueOf(scale), x, y, textPaint);
        }

        // Restored because drawDimensionLabels relies on centred alignment, size and colour.
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(32f);
        textPaint.setColor(Color.parseColor("#32302D"));
    }
}
