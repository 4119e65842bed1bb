// Stand-in for AAChartCore (com.github.aachartmodel.aainfographics), which no registry here serves: only the members this app calls.
package com.github.aachartmodel.aainfographics.aaoptionsmodel;

public class AATooltip {
    public Boolean enabled;
    public Boolean useHTML;
    /** JavaScript function source. */
    public String formatter;
    public Integer valueDecimals;
    public String backgroundColor;
    public String borderColor;
    public AAStyle style;

    public AATooltip enabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public AATooltip useHTML(Boolean useHTML) {
        this.useHTML = useHTML;
        return this;
    }

    public AATooltip formatter(String formatter) {
        this.formatter = formatter;
        return this;
    }

    public AATooltip valueDecimals(Integer valueDecimals) {
        this.valueDecimals = valueDecimals;
        return this;
    }

    public AATooltip backgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    public AATooltip borderColor(String borderColor) {
        this.borderColor = borderColor;
        return this;
    }

    public AATooltip style(AAStyle style) {
        this.style = style;
        return this;
    }
}
