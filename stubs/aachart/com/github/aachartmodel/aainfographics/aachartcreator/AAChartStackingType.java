// Stand-in for AAChartCore (com.github.aachartmodel.aainfographics), which no registry here serves: only the members this app calls.
package com.github.aachartmodel.aainfographics.aachartcreator;

public enum AAChartStackingType {
    Normal("normal");

    public final String value;

    AAChartStackingType(String value) {
        this.value = value;
    }
}
