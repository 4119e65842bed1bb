// Stand-in for AAChartCore (com.github.aachartmodel.aainfographics), which no registry here serves: only the members this app calls.
package com.github.aachartmodel.aainfographics.aachartcreator;

public enum AAChartFontWeightType {
    Bold("bold");

    public final String value;

    AAChartFontWeightType(String value) {
        this.value = value;
    }
}
