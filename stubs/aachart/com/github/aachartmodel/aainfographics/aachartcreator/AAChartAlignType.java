// Stand-in for AAChartCore (com.github.aachartmodel.aainfographics), which no registry here serves: only the members this app calls.
package com.github.aachartmodel.aainfographics.aachartcreator;

public enum AAChartAlignType {
    Left("left");

    public final String value;

    AAChartAlignType(String value) {
        this.value = value;
    }
}
