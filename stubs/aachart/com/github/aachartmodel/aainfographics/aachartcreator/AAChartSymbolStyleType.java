// Stand-in for AAChartCore (com.github.aachartmodel.aainfographics), which no registry here serves: only the members this app calls.
package com.github.aachartmodel.aainfographics.aachartcreator;

public enum AAChartSymbolStyleType {
    BorderBlank("borderBlank");

    public final String value;

    AAChartSymbolStyleType(String value) {
        this.value = value;
    }
}
