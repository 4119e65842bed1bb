// Stand-in for AAChartCore (com.github.aachartmodel.aainfographics), which no registry here serves: only the members this app calls.
package com.github.aachartmodel.aainfographics.aaoptionsmodel;

public class AAXAxis {
    public String[] categories;

    public AAXAxis categories(String[] categories) {
        this.categories = categories;
        return this;
    }
}
