// Stand-in for AAChartCore (com.github.aachartmodel.aainfographics), which no registry here serves: only the members this app calls.
package com.github.aachartmodel.aainfographics.aaoptionsmodel;

public class AATitle {
    public String text;
    public String align;

    public AATitle text(String text) {
        this.text = text;
        return this;
    }

    public AATitle align(String align) {
        this.align = align;
        return this;
    }
}
