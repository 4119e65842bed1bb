// Stand-in for AAChartCore (com.github.aachartmodel.aainfographics), which no registry here serves: only the members this app calls.
package com.github.aachartmodel.aainfographics.aaoptionsmodel;

import com.github.aachartmodel.aainfographics.aachartcreator.AAChartFontWeightType;

public class AAStyle {
    public String color;
    public Float fontSize;
    public String fontWeight;

    public AAStyle color(String color) {
        this.color = color;
        return this;
    }

    public AAStyle fontSize(Float fontSize) {
        this.fontSize = fontSize;
        return this;
    }

    public AAStyle fontWeight(AAChartFontWeightType fontWeight) {
        this.fontWeight = fontWeight.value;
        return this;
    }
}
