// Stand-in for AAChartCore (com.github.aachartmodel.aainfographics), which no registry here serves: only the members this app calls.
package com.github.aachartmodel.aainfographics.aaoptionsmodel;

public class AALabels {
    public AAStyle style;
    /** JavaScript function source. */
    public String formatter;

    public AALabels style(AAStyle style) {
        this.style = style;
        return this;
    }

    public AALabels formatter(String formatter) {
        this.formatter = formatter;
        return this;
    }
}
