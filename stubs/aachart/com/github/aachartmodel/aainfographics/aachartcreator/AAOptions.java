// Stand-in for AAChartCore (com.github.aachartmodel.aainfographics), which no registry here serves: only the members this app calls.
package com.github.aachartmodel.aainfographics.aachartcreator;

import com.github.aachartmodel.aainfographics.aaoptionsmodel.AATitle;
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AATooltip;
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAXAxis;
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAYAxis;

/** Everything an AAChartView draws (the chart's options, as its JavaScript side would receive them). */
public class AAOptions {
    /** AAChartType.value, e.g. "line". */
    public String chartType;
    public AATitle title;
    public AATitle subtitle;
    public AAXAxis xAxis;
    public AAYAxis yAxis;
    public AATooltip tooltip;
    public Boolean legendEnabled;
    public Boolean dataLabelsEnabled;
    /** AAChartStackingType.value, or null. */
    public String stacking;
    /** AAChartSymbolStyleType.value, or null. */
    public String markerSymbolStyle;
    public AASeriesElement[] series;
}
