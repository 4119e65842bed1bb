// Stand-in for AAChartCore (com.github.aachartmodel.aainfographics), which no registry here serves: only the members this app calls.
package com.github.aachartmodel.aainfographics.aachartcreator

import com.github.aachartmodel.aainfographics.aaoptionsmodel.AATitle
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AATooltip
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAXAxis
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAYAxis

/** The options for this model as it is now; later changes to the model don't reach them. */
fun AAChartModel.aa_toAAOptions(): AAOptions {
    val options = AAOptions()
    options.chartType = chartType?.value
    options.title = AATitle().text(title)
    options.subtitle = AATitle().text(subtitle).align(subtitleAlign?.value)
    options.xAxis = AAXAxis().categories(categories)
    options.yAxis = AAYAxis().title(AATitle().text(yAxisTitle))
    options.tooltip = AATooltip().enabled(tooltipEnabled)
    options.legendEnabled = legendEnabled
    options.dataLabelsEnabled = dataLabelsEnabled
    options.stacking = stacking?.value
    options.markerSymbolStyle = markerSymbolStyle?.value
    options.series = series
    return options
}
