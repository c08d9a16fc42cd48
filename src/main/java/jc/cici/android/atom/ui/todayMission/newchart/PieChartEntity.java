/*
 * Wraps a PieChart so that one call installs styled data and a few setters adjust its look. The
 * constructor builds a single data set from the entries, applies colors and value style, and then
 * sets it as the chart's data; the setters change the hole, legend and percent display on that
 * same chart afterwards.
 */
package jc.cici.android.atom.ui.todayMission.newchart;

import com.github.mikephil.chart_3_0_1v.charts.PieChart;
import com.github.mikephil.chart_3_0_1v.data.PieData;
import com.github.mikephil.chart_3_0_1v.data.PieDataSet;
import com.github.mikephil.chart_3_0_1v.data.PieEntry;

import java.util.ArrayList;

/**
 * 饼状图的封装：把数据、颜色和数值样式装进 PieChart
 */
public class PieChartEntity {

    private PieChart mChart;

    /**
     * @param labels         labels[0] 为数据集的名称
     * @param colors         各块的颜色（不够时循环使用）
     * @param valueTextSize  数值文字大小(dp)
     * @param valueColor     数值文字颜色
     * @param valuePosition  数值显示在块内还是块外
     */
    public PieChartEntity(PieChart chart, ArrayList<PieEntry> entries, String[] labels, int[] colors,
                          int valueTextSize, int valueColor, PieDataSet.ValuePosition valuePosition) {
        this.mChart = chart;
        // Only labels[0] is read, as the data set label, so an empty array throws
        // ArrayIndexOutOfBoundsException.
        PieDataSet dataSet = new PieDataSet(entries, labels[0]);
        dataSet.setColors(colors);
        dataSet.setValueTextSize(valueTextSize);
        dataSet.setValueTextColor(valueColor);
        dataSet.setYValuePosition(valuePosition);
        // The data is installed last, after all styling is applied to the set. Only
        // setLegendEnabled calls invalidate(), so changes made here and in the other setters
        // appear on the next redraw.
        mChart.setData(new PieData(dataSet));
    }

    /**
     * 中间空心圆的颜色和半径、外圈半透明圆的颜色和半径（半径为饼半径的百分比）
     */
    public void setHoleEnabled(int holeColor, int holeRadius, int transparentColor, int transparentRadius) {
        mChart.setDrawHoleEnabled(true);
        mChart.setHoleColor(holeColor);
        mChart.setHoleRadius(holeRadius);
        mChart.setTransparentCircleColor(transparentColor);
        // If holeRadius is 50 and transparentRadius is 55, a translucent ring 5 percent of the pie
        // radius shows around the hole.
        mChart.setTransparentCircleRadius(transparentRadius);
    }

    /**
     * 是否显示旁边的标签
     */
    public void setLegendEnabled(boolean enabled) {
        mChart.getLegend().setEnabled(enabled);
        mChart.invalidate();
    }

    /**
     * 是否以百分数显示数值
     */
    public void setPercentValues(boolean percent) {
        mChart.setUsePercentValues(percent);
    }
}
