// Stand-in for AAChartCore (com.github.aachartmodel.aainfographics), which no registry here serves: only the members this app calls.
package com.github.aachartmodel.aainfographics.aachartcreator;

public enum AAChartType {
    Line("line"), Spline("spline"), Areaspline("areaspline");

    public final String value;

    AAChartType(String value) {
        this.value = value;
    }
}
