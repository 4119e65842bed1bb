// Stand-in for AAChartCore (com.github.aachartmodel.aainfographics), which no registry here serves: only the members this app calls.
package com.github.aachartmodel.aainfographics.aaoptionsmodel;

public class AAYAxis {
    public AATitle title;
    public Boolean opposite;
    public Float tickWidth;
    public Float lineWidth;
    public String lineColor;
    public Float gridLineWidth;
    public AALabels labels;
    public Object[] tickPositions;

    public AAYAxis title(AATitle title) {
        this.title = title;
        return this;
    }

    public AAYAxis opposite(Boolean opposite) {
        this.opposite = opposite;
        return this;
    }

    public AAYAxis tickWidth(Float tickWidth) {
        this.tickWidth = tickWidth;
        return this;
    }

    public AAYAxis lineWidth(Float lineWidth) {
        this.lineWidth = lineWidth;
        return this;
    }

    public AAYAxis lineColor(String lineColor) {
        this.lineColor = lineColor;
        return this;
    }

    public AAYAxis gridLineWidth(Float gridLineWidth) {
        this.gridLineWidth = gridLineWidth;
        return this;
    }

    public AAYAxis labels(AALabels labels) {
        this.labels = labels;
        return this;
    }

    /** Tick values given one by one: tickPositions(0, 10, 20). */
    public AAYAxis tickPositions(Number... tickPositions) {
        this.tickPositions = tickPositions;
        return this;
    }

    /** Tick values given as an array: tickPositions(arrayOf(1, 2, 3)). */
    public AAYAxis tickPositions(Object[] tickPositions) {
        this.tickPositions = tickPositions;
        return this;
    }
}
